package com.selrotor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrotor.core.log.Logger;

import unnamed.BlockCipher2;

public class BootUpReceiver extends BroadcastReceiver {
    private static int sequenceB;
    private static int sequenceA = 1;
    private static int[] cipherKey;

    static {
        initCipherKey();
        new Logger();
        int next = sequenceA + 67;
        sequenceB = next % 128;
        boolean odd = next % 2 != 0;
    }

    // Decodes pairs of ints as four-char blocks through the block cipher.
    private static String decodeChars(int[] input, int length) {
        char[] block = new char[4];
        char[] result = new char[input.length << 1];
        int[] key = (int[]) cipherKey.clone();
        int i = 0;
        while (i < input.length) {
            sequenceB = (sequenceA + 77) % 128;
            int modulo = sequenceB % 2;
            block[0] = (char) (input[i] >> 16);
            block[1] = (char) input[i];
            block[2] = (char) (input[i + 1] >> 16);
            block[3] = (char) input[i + 1];
            BlockCipher2.process(block, key, false);
            int outputIndex = i << 1;
            result[outputIndex] = block[0];
            result[outputIndex + 1] = block[1];
            result[outputIndex + 2] = block[2];
            result[outputIndex + 3] = block[3];
            i += 2;
            sequenceB = (sequenceA + 67) % 128;
            modulo = sequenceB % 2;
        }
        String decoded = new String(result, 0, length);
        sequenceA = (sequenceB + 53) % 128;
        int outerModulo = (sequenceA % 2 != 0) ? 45 : 0;
        if (outerModulo == 0) {
            ((BootUpReceiver) null).hashCode();
        }
        return decoded;
    }

    static void initCipherKey() {
        cipherKey = new int[]{};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        sequenceB = (sequenceA + 117) % 128;
        int flag = sequenceB % 2;
        BootUpReceiver.decodeChars(new int[]{}, 10).intern();
        ServiceHelper.startOnBoot(context, DrizzleService.class);
        sequenceB = (sequenceA + 79) % 128;
        int parity = sequenceB % 2;
    }
}
