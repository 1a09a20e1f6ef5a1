/*
 * Splits a DTS elementary stream into frames and writes them to one track output, announcing an
 * audio format parsed from the first frame header. consume runs a three-state machine over each
 * buffer: it scans for a sync word, collects an 18-byte header, then copies the rest of the frame.
 * Any state can stop partway through a buffer and resume on the next call. Header decoding handles
 * byte-swapped and 14-bit-word layouts, and each header yields the frame size and the frame
 * duration used to advance timestamps. createTracks must run before consume, packetStarted
 * supplies timestamps, and seek returns the reader to searching.
 */
package app.ads.core;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.Assertions;
import com.google.android.gms.internal.ads.ElementaryStreamReader;

import java.util.Arrays;

public final class DtsReader implements ElementaryStreamReader {
    /**
     * Set by createTracks; consume asserts it is non-null, so createTracks must be called before
     * any data arrives.
     */
    public com.google.android.gms.internal.ads.TrackOutput output;
    /**
     * Whole frame length in bytes, header included, decoded again from every header; the body copy
     * ends when bytesRead reaches it.
     */
    public int frameSize;
    /**
     * Length of one frame in microseconds, added to timeUs after each committed sample.
     */
    public long sampleDurationUs;
    /**
     * Rolling window of the last four bytes seen while searching, shifted left by one byte per
     * input byte.
     */
    public int syncWord;
    /**
     * Bytes of the current header or frame consumed so far; it is still 18 when the body copy
     * starts, so header bytes count toward frameSize.
     */
    public int bytesRead;
    public String formatId;
    /**
     * 0 searches for a sync word, 1 fills the 18-byte header, 2 copies the frame body.
     */
    public int state = 0;
    /**
     * Timestamp of the next sample; -9223372036854775807 means none is known, and frames are then
     * written without sample metadata.
     */
    public long timeUs;
    public final ParsableByteArray headerBuffer;
    /**
     * Built from the first header only and kept across seek, so later headers never change the
     * announced format, though its sampleRate sets every frame's duration.
     */
    public Format format;
    @Nullable
    public final String language;

    public DtsReader(@Nullable String language) {
        this.headerBuffer = new ParsableByteArray(new byte[18], 0, null);
        this.timeUs = -9223372036854775807L;
        this.language = language;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        Assertions.checkStateNotNull(this.output);
        // Each pass runs one state step; a step can end with bytes still left, and the loop
        // continues in the new state on the same buffer.
        while (data.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState != 1) {
                    // Pass the frame body through to the output.
                    int toCopy = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                    // Because bytesRead starts at 18 here, frameSize - bytesRead is the body still
                    // owed; a frameSize of 2048 leaves 2030 bytes after the header.
                    this.output.sampleData(data, toCopy, 0);
                    this.bytesRead += toCopy;
                    int size = this.frameSize;
                    if (this.bytesRead == size) {
                        long sampleTimeUs = this.timeUs;
                        // With no known timestamp the bytes are still written, but no sample is
                        // committed and timeUs does not advance.
                        if (sampleTimeUs != -9223372036854775807L) {
                            // Each completed frame becomes one sample spanning all frameSize
                            // bytes, header included.
                            this.output.sampleMetadata(sampleTimeUs, 1, size, 0, null);
                            this.timeUs += this.sampleDurationUs;
                        }
                        // Back to searching, so the next frame must begin with its own sync word.
                        this.state = 0;
                    }
                } else {
                    byte[] header = this.headerBuffer.data;
                    // Header bytes may arrive over several calls; bytesRead resumes where the
                    // previous call stopped.
                    int toRead = Math.min(data.bytesLeft(), 18 - this.bytesRead);
                    data.readBytes(header, this.bytesRead, toRead);
                    this.bytesRead += toRead;
                    if (this.bytesRead == 18) {
                        byte[] frame = this.headerBuffer.data;
                        // Format parsing works on a normalised view, while frame itself stays
                        // untouched for the size and block fields read below and for the bytes
                        // sent to output.
                        if (this.format == null) {
                            String trackFormatId = this.formatId;
                            String trackLanguage = this.language;
                            ParsableBitArray bits;
                            if (frame[0] == Byte.MAX_VALUE) {
                                bits = new ParsableBitArray(frame, frame.length, 0);
                            } else {
                                // Copying keeps the swap and repacking from altering the header
                                // bytes later written to the output.
                                byte[] copy = Arrays.copyOf(frame, frame.length);
                                byte first = copy[0];
                                // Little-endian headers: swap each pair of bytes.
                                if (first == -2 || first == -1) {
                                    for (int i = 0; i < copy.length - 1; i += 2) {
                                        byte swapped = copy[i];
                                        copy[i] = copy[i + 1];
                                        copy[i + 1] = swapped;
                                    }
                                }
                                bits = new ParsableBitArray(copy, copy.length, 0);
                                // Tested on the possibly swapped copy rather than on frame.
                                if (copy[0] == 31) {
                                    // 14-bit words: pack them into contiguous bits.
                                    ParsableBitArray source = new ParsableBitArray(copy, copy.length, 0);
                                    // source reads 16 bits per round while bits writes 14 into the
                                    // same array, so the write cursor trails the read cursor and
                                    // never overwrites unread data; 18 bytes give nine words, 126
                                    // packed bits.
                                    while (source.bitsLeft() >= 16) {
                                        source.skipBits(2);
                                        int word = source.readBits(14) & 0x3FFF;
                                        // The 14 bits are split: firstBits fill the rest of the
                                        // current output byte, so at bitOffset 6 that is 2 bits,
                                        // leaving 12 for the following bytes.
                                        int firstBits = Math.min(8 - bits.bitOffset, 14);
                                        int bitOffset = bits.bitOffset;
                                        int shift = 8 - bitOffset - firstBits;
                                        byte[] target = bits.data;
                                        int offset = bits.byteOffset;
                                        // Clears only the span about to be written, keeping the
                                        // bits before bitOffset and those after the written span.
                                        byte masked = target[offset] = (byte) ((65280 >> bitOffset | (1 << shift) - 1) & target[offset]);
                                        int remaining = 14 - firstBits;
                                        target[offset] = (byte) (masked | word >>> remaining << shift);
                                        int index = offset + 1;
                                        // Whole middle bytes are written directly; the final
                                        // partial byte is merged below so its low bits survive.
                                        while (remaining > 8) {
                                            remaining -= 8;
                                            bits.data[index] = (byte) (word >>> remaining);
                                            index++;
                                        }
                                        int lastShift = 8 - remaining;
                                        byte[] tail = bits.data;
                                        tail[index] = (byte) ((word & (1 << remaining) - 1) << lastShift | (tail[index] &= (1 << lastShift) - 1));
                                        bits.skipBits(14);
                                    }
                                }
                                // Points bits back at the start of the packed copy, since the loop
                                // left its cursor at the end of the written data.
                                int length = copy.length;
                                bits.data = copy;
                                bits.byteOffset = 0;
                                bits.bitOffset = 0;
                                bits.byteLimit = length;
                            }
                            // Skips the fixed leading bits to reach the channel field; every read
                            // below assumes the normalised layout.
                            bits.skipBits(60);
                            int channelMode = bits.readBits(6);
                            int channels = DtsTables.CHANNELS[channelMode];
                            int rateIndex = bits.readBits(4);
                            int sampleRate = DtsTables.SAMPLE_RATES[rateIndex];
                            int bitrateIndex = bits.readBits(5);
                            // Indices 29 and up give bitrate -1; otherwise the table holds twice
                            // the kbps, so an entry of 768 yields 768 * 1000 / 2 = 384000.
                            int bitrate = bitrateIndex >= 29 ? -1 : DtsTables.TWICE_BITRATES_KBPS[bitrateIndex] * 1000 / 2;
                            bits.skipBits(10);
                            // Any non-zero value in this 2-bit field adds exactly one channel to
                            // the count.
                            int lfeChannels = bits.readBits(2) > 0 ? 1 : 0;
                            FormatBuilder formatBuilder = new FormatBuilder();
                            formatBuilder.id = trackFormatId;
                            formatBuilder.mimeType = "audio/vnd.dts";
                            formatBuilder.bitrate = bitrate;
                            formatBuilder.channelCount = channels + lfeChannels;
                            formatBuilder.sampleRate = sampleRate;
                            formatBuilder.initData = null;
                            formatBuilder.language = trackLanguage;
                            this.format = new Format(formatBuilder);
                            this.output.format(this.format);
                        }
                        // Frame size is read from the raw, unswapped header, with bit positions
                        // chosen by the leading byte; the stored field is the size minus one.
                        byte sizeMarker = frame[0];
                        int size;
                        boolean fourteenBitWords;
                        if (sizeMarker != -2) {
                            if (sizeMarker != -1) {
                                if (sizeMarker != 31) {
                                    size = ((3 & frame[5]) << 12 | (frame[6] & 0xFF) << 4 | (frame[7] & 0xF0) >> 4) + 1;
                                    fourteenBitWords = false;
                                } else {
                                    size = ((frame[6] & 0x3) << 12 | (frame[7] & 0xFF) << 4 | (frame[8] & 0x3C) >> 2) + 1;
                                    fourteenBitWords = true;
                                }
                            } else {
                                size = ((frame[7] & 0x3) << 12 | (frame[6] & 0xFF) << 4 | (frame[9] & 0x3C) >> 2) + 1;
                                fourteenBitWords = true;
                            }
                        } else {
                            size = ((frame[4] & 0x3) << 12 | (frame[7] & 0xFF) << 4 | (frame[6] & 0xF0) >> 4) + 1;
                            fourteenBitWords = false;
                        }
                        // Sizes counted in 14-bit words are scaled to bytes, so 1400 becomes 1400
                        // * 16 / 14 = 1600.
                        if (fourteenBitWords)
                            size = size * 16 / 14;
                        this.frameSize = size;
                        // The block count uses the same per-leading-byte layouts as the size
                        // field.
                        byte blocksMarker = frame[0];
                        int blocks;
                        if (blocksMarker != -2) {
                            if (blocksMarker == -1) {
                                int high = (frame[4] & 0x7) << 4;
                                blocks = (frame[7] & 0x3C) >> 2 | high;
                            } else {
                                int high;
                                int low;
                                if (blocksMarker != 31) {
                                    high = (frame[4] & 0x1) << 6;
                                    low = frame[5] & 0xFC;
                                } else {
                                    high = (0x7 & frame[5]) << 4;
                                    low = frame[6] & 0x3C;
                                }
                                blocks = low >> 2 | high;
                            }
                        } else {
                            int high = (frame[5] & 0x1) << 6;
                            int low = frame[4] & 0xFC;
                            blocks = low >> 2 | high;
                        }
                        // Each block is 32 samples, so a field of 15 at 48000 Hz gives 16 * 32 =
                        // 512 samples and 512000000 / 48000 = 10666 microseconds after truncation.
                        this.sampleDurationUs = (int) ((blocks + 1) * 32 * 1000000L / this.format.sampleRate);
                        // Rewinding sends all 18 header bytes, sync word included, to the output
                        // ahead of the body.
                        this.headerBuffer.setPosition(0);
                        this.output.sampleData(this.headerBuffer, 18, 0);
                        // bytesRead is left at 18 on purpose, for the body arithmetic in state 2.
                        this.state = 2;
                    }
                }
            } else {
                // Search for one of the DTS sync words.
                while (data.bytesLeft() > 0) {
                    // Shifting in one byte at a time keeps the last four bytes, so a sync word
                    // split across two calls is still found.
                    int word = this.syncWord << 8 | data.readUnsignedByte();
                    this.syncWord = word;
                    if (word != 2147385345 && word != -25230976 && word != 536864768 && word != -14745368) {
                        continue;
                    }
                    byte[] header = this.headerBuffer.data;
                    // The matched word is written back as the first four header bytes, so the
                    // buffered header starts at the frame's first byte.
                    header[0] = (byte)(word >> 24 & 0xFF);
                    header[1] = (byte)(word >> 16 & 0xFF);
                    header[2] = (byte)(word >> 8 & 0xFF);
                    header[3] = (byte)(word & 0xFF);
                    this.bytesRead = 4;
                    // Cleared so stale bytes cannot combine with new ones when the next search
                    // starts.
                    this.syncWord = 0;
                    this.state = 1;
                    break;
                }
            }
        }
    }

    @Override
    public final void createTracks(TrackOutputs outputs, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.formatId = idGenerator.getFormatId();
        this.output = outputs.track(idGenerator.getTrackId(), 1);
    }

    @Override
    public final void packetStarted(long packetTimeUs, int flags) {
        // An unset packet time leaves the running timeUs alone, and it keeps advancing frame by
        // frame.
        if (packetTimeUs != -9223372036854775807L)
            this.timeUs = packetTimeUs;
    }

    @Override
    public final void packetFinished() {}

    @Override
    public final void seek() {
        // Drops any partial header or frame and the timestamp, but keeps format, so the format is
        // not announced again after seeking.
        this.state = 0;
        this.bytesRead = 0;
        this.syncWord = 0;
        this.timeUs = -9223372036854775807L;
    }
}
