package com.selrotor.core.storage;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.io.IAppendableFile;
import com.selrotor.core.log.ILogger;
import com.selrotor.core.log.Logger;
import com.selrotor.core.util.ISerialize;
import com.selrotor.core.util.SerializeException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CharCipher;

/**
 * Appendable file persistence implementation
 */
public class AppendableFilePersistence<T> implements IAppendablePersistence<T> {
    /**
     * key for decoding string literals
     */
    private static final long CIPHER_KEY = -1798704483957894559L;

    /**
     * local file
     */
    protected IAppendableFile file;
    
    protected ISerialize<T> serializer;
    
    /**
     * delimeter for objects
     * When implementor gets ending separator he should try to parse bytes from previous separator location (or file begin) to current separator location
     */
    protected final char delimeter;
    
    protected static final ILogger    logger                  = new Logger();
    
    /**
     * @param file - file to store serialized objects
     * @param delimeter - delimeter character for collection objects
     * @throws NullPointerException - if file or serializer is null
     */
    public AppendableFilePersistence(IAppendableFile file, ISerialize<T> serializer, char delimeter) {
        if (file == null || serializer == null) {
            throw new NullPointerException(decodeString("").intern());
        }
        this.file = file;
        this.serializer = serializer;
        this.delimeter = delimeter;
    }

    /**
     * Decodes an obfuscated string literal.
     */
    private static String decodeString(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char[] decoded = CharCipher.decrypt(CIPHER_KEY, chars);
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * CIPHER_KEY);
        }
        return new String(decoded, 4, decoded.length - 4);
    }
    
    @Override
    public void append(List<T> objects) throws SerializeException, IOException{
        // message text and path are evaluated but not logged
        decodeString("").intern();
        file.filePath();
        if(objects == null) {
            throw new NullPointerException(decodeString("").intern());
        }
        for(int i=0;i<objects.size();i++) {
            append(objects.get(i));
        }

    }
    
    @Override
    public void delete() {
        if(!file.exists()) {
            return;
        }
        try {
            decodeString("").intern();
            file.filePath();
            file.deleteFile();
        }catch(IOException ex) {
            CaughtExceptionManager.handleException(ex);
            decodeString("").intern();
            file.filePath();
        }
    }
    
    @Override
    public long getFileSize() {
        if(file == null || !file.exists()) {
            return 0l;
        }
        return file.getFileSize(); 
        
    }
    
    @Override
    public long lastSavedTimestamp() {
        return file.lastModified();
    }
    
    

    @Override
    public List<T> read() throws FileNotFoundException, SerializeException{
        List<T> objects = new ArrayList<T>();
        // message text and path are evaluated but not logged
        decodeString("").intern();
        file.filePath();
        if(!file.exists()) {
            throw new FileNotFoundException(decodeString("").intern()+file.filePath());
        }

            byte[] data = file.readBytes();
            if(data == null) {
                decodeString("").intern();
                file.filePath();
                return null;
            }
            int lastIndx = 0;
            for(int i=0;i<data.length;i++) {
                if(data[i] == delimeter) {
                    byte[] bytes = Arrays.copyOfRange(data, lastIndx, i);
                    T object = serializer.fromBytes(bytes);
                    objects.add(object);
                    lastIndx = i+1;
                }
            }
        return objects;
    }

    @Override
    public void append(T object) throws SerializeException, IOException {
        // message text and path are evaluated but not logged
        decodeString("").intern();
        file.filePath();
        if(object == null) {
            throw new NullPointerException(decodeString("").intern());
        }
        byte[] bytes = serializer.toBytes(object);
        if(bytes != null) {
            file.append(bytes, (byte)delimeter);
        }
    }

}
