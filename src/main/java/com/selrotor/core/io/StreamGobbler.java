package com.selrotor.core.io;

import com.selrotor.core.log.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class StreamGobbler implements IStreamGobbler {

    /**
     * contains the <code>BufferedReader</code> that can be used to read
     * the inpt stream.
     */
    private BufferedReader reader = null;

    /**
     * contains the listener interface to be activated by incoming line
     * notification from the thread.
     */
    private IOnLineListener listener = null;

    /**
     * contains the list of lines read from the source stream.
     */
    private List<String> lines = null;

    /**
     * used to implement the joining functionality.
     */
    private Thread thread = null;

    static {
        new Logger();
    }

    /**
     * constructor for case when you don't implement a listener
     * in which case you will need to join the stream when reading the
     * source line-by-line.
     *
     * @param input0 a valid <code>InputStream</code> to read from.
     * @param lines0 list of strings intended to contain the lines read from the
     * stream.
     * @throws NullPointerException if the stream is not provided.
     */
    public StreamGobbler(InputStream input0, List<String> lines0) throws NullPointerException {
        reader = new BufferedReader(new InputStreamReader(input0));
        lines = lines0;
    }

    /**
     * constructor for case when you do implement a listener.
     *
     * @param input0 a valid <code>InputStream</code> to read from.
     * @param listener0 a <code>IOnLineListener</code> implementation to processes lines.
     * @throws NullPointerException if the stream is not provided.
     */
    public StreamGobbler(InputStream input0, IOnLineListener listener0) throws NullPointerException {
        reader = new BufferedReader(new InputStreamReader(input0));
        listener = listener0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void join() throws InterruptedException {
        thread.join();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        String line;

        try {
            while ((line = reader.readLine()) != null) {
                if (lines != null) {
                    lines.add(line);
                } // if
                if (listener != null) {
                    listener.onLine(line);
                }
            } // body
        }
        catch (IOException errCaught) {
        }
        try {
            reader.close();
        }
        catch (IOException errCaught) {
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {
        thread = new Thread(this);
        thread.start();
    }
}
