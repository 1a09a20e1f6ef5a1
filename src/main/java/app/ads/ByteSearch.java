package app.ads;

public class ByteSearch
{
    /** Knuth-Morris-Pratt search: index of the first occurrence of ptrn in input, or -1. */
    public static int indexOf(byte[] input, byte[] ptrn)
    {
        int j = 0;

        // patternAutomaton[i] holds the length of the longest proper prefix of ptrn[0..i] that is
        // also a suffix of it. For "abab" the values are 0,0,1,2.
        int[] patternAutomaton = new int[ptrn.length];
        for (int i = 1; i < ptrn.length; ++i)
        {
            while(j > 0 && ptrn[j] != ptrn[i])
                j = patternAutomaton[j-1];

            if(ptrn[j] == ptrn[i])
                ++j;

            patternAutomaton[i] = j;
        }

        j = 0;
        for(int i = 0; i < input.length; ++i)
        {
            while(j > 0 && ptrn[j] != input[i])
                j = patternAutomaton[j-1];

            if(ptrn[j] == input[i])
                ++j;

            if(j == ptrn.length)
                return i-ptrn.length+1;
        }
        return -1;
    }
}
