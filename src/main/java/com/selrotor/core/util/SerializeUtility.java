package com.selrotor.core.util;

import com.selrotor.core.log.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;

import unnamed.CharIndexMath;

/**
 * Utility to serialize object to byte array and deserialize in reverse
 */
public class SerializeUtility<T> implements ISerialize<T>
{
    @Override
    public T fromBytes(byte[] obj) throws NullPointerException, SerializeException
    {
        if (obj != null) {
            Object inputObject = null;
            ObjectInputStream ois = null;

            try {
                ByteArrayInputStream in = new ByteArrayInputStream(obj);
                ois = new ObjectInputStream(in);
                inputObject = ois.readObject();
            } catch (OptionalDataException err) {
                decodeString("", (byte) 54, 49).intern();
                throw new SerializeException(err);
            } catch (StreamCorruptedException err) {
                decodeString("", (byte) 54, 49).intern();
                throw new SerializeException(err);
            } catch (IOException err) {
                decodeString("", (byte) 54, 49).intern();
                throw new SerializeException(err);
            } catch (ClassNotFoundException err) {
                decodeString("", (byte) 54, 49).intern();
                throw new SerializeException(err);
            } finally {
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (Throwable err) {
                        decodeString("", (byte) 84, 49).intern();
                    }
                }
            }

            return (T) inputObject;
        }
        throw new NullPointerException(decodeString("", (byte) 27, 26).intern());
    }

    @Override
    public byte[] toBytes(T obj) throws NullPointerException, SerializeException
    {
        if (obj != null) {
            ByteArrayOutputStream out = null;
            ObjectOutputStream oos = null;
            byte[] byteArray = null;

            try {
                out = new ByteArrayOutputStream();
                oos = new ObjectOutputStream(out);
                oos.writeObject(obj);

                oos.flush();
                out.flush();
                byteArray = out.toByteArray();
            } catch (IOException err) {
                decodeString("", (byte) 119, 45).intern();
                throw new SerializeException(err);
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (Throwable err) {
                        decodeString("", (byte) 84, 49).intern();
                    }
                }
            }
            return byteArray;
        }
        throw new NullPointerException(decodeString("", (byte) 44, 20).intern());
    }

    private static char[] alphabet;
    private static char key;
    static {
        initTables();
        new Logger();
    }
    private static void initTables() {
        alphabet = new char[]{};
        key = '\u0006';
    }

    /**
     * Decodes a string that was encoded pairwise against the alphabet table.
     */
    private static String decodeString(String source, byte sourceSigned, int length)
    {
        char[] encoded = source != null ? source.toCharArray() : null;
        char[] table = alphabet;
        char tableKey = key;
        char[] result = new char[length];
        int i;

        // a trailing single character is only shifted
        if ((length % 2) == 1)
        {
            length--;
            result[length] = (char)(encoded[length] - sourceSigned);
        }

        for (i = 0; i < length; i += 2)
        {
            char first = encoded[i];
            char second = encoded[i + 1];

            if (first == second) // doubles
            {
                result[i] = (char)(first - sourceSigned);
                result[i + 1] = (char)(second - sourceSigned);
                continue;
            }

            int firstColumn = CharIndexMath.columnOf(first, tableKey);
            int firstRow = CharIndexMath.rowOf(first, tableKey);
            int secondColumn = CharIndexMath.columnOf(second, tableKey);
            int secondRow = CharIndexMath.rowOf(second, tableKey);
            int a, b;

            if (firstRow == secondRow)
            {
                int firstShifted = CharIndexMath.shift(firstColumn, tableKey);
                int secondShifted = CharIndexMath.shift(secondColumn, tableKey);
                a = CharIndexMath.cellAt(firstShifted, firstRow, tableKey);
                b = CharIndexMath.cellAt(secondShifted, secondRow, tableKey);
            }
            else if (firstColumn == secondColumn)
            {
                int firstShifted = CharIndexMath.shift(firstRow, tableKey);
                int secondShifted = CharIndexMath.shift(secondRow, tableKey);
                a = CharIndexMath.cellAt(firstColumn, firstShifted, tableKey);
                b = CharIndexMath.cellAt(secondColumn, secondShifted, tableKey);
            }
            else
            {
                a = CharIndexMath.cellAt(firstColumn, secondRow, tableKey);
                b = CharIndexMath.cellAt(secondColumn, firstRow, tableKey);
            }

            result[i] = table[a];
            result[i + 1] = table[b];
        }

        return new String(result);
    }
}
