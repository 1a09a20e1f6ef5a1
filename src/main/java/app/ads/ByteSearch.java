package app.ads;

public class ByteSearch
{
    /** Knuth-Morris-Pratt search: index of the first occurrence of pattern in input, or -1. */
    public static int indexOf(byte[] input, byte[] pattern)
    {
        int j = 0;

        // patternAutomaton[i] holds the length of the longest proper prefix of pattern[0..i] that
        // is also a suffix of it. For "abab" the values are 0,0,1,2.
        int[] patternAutomaton = new int[pattern.length];
        for (int i = 1; i < pattern.length; ++i)
        {
            while(j > 0 && pattern[j] != pattern[i])
                j = patternAutomaton[j-1];

            if(pattern[j] == pattern[i])
                ++j;

            patternAutomaton[i] = j;
        }

        j = 0;
        for(int i = 0; i < input.length; ++i)
        {
            while(j > 0 && pattern[j] != input[i])
                j = patternAutomaton[j-1];

            if(pattern[j] == input[i])
                ++j;

            if(j == pattern.length)
                return i-pattern.length+1;
        }
        return -1;
    }
}
