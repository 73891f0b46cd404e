package com.jaltatia.upgradewizard.lib;

import com.jaltatia.upgradewizard.gui.BaseFrame;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.nio.file.attribute.BasicFileAttributes;

import javax.swing.SwingUtilities;

/**
 * Watches the temp folder for the HC's answer, the file hcFlag, whose text is the result code
 * (0 for success), and hands that code to the page that is waiting for it.
 */
public class WatchDir {
    private final WatchService watcher;
    private final Path dir;
    // The thread waiting for the current answer; null when nobody waits.
    private volatile Thread listener = null;

    /**
     * Registers dir, and with recursive also every folder below it. Throws when dir cannot be
     * watched, for example when it does not exist.
     */
    public WatchDir(Path dir, boolean recursive) throws IOException {
        this.dir = dir;
        watcher = FileSystems.getDefault().newWatchService();
        if (recursive) {
            Files.walkFileTree(dir, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult preVisitDirectory(Path d, BasicFileAttributes attrs) throws IOException {
                    register(d);
                    return FileVisitResult.CONTINUE;
                }
            });
        } else {
            register(dir);
        }
    }

    private void register(Path d) throws IOException {
        // A rename onto hcFlag is reported as a create, a rewrite of it as a modify.
        d.register(watcher, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY);
    }

    /**
     * Waits in the background for hcFlag and calls form.CallbackFromHC with its code on the Swing
     * event thread, once. Events from before this call are dropped.
     */
    public void startListening(BaseFrame form) {
        shutDownListener();
        WatchKey key;
        while ((key = watcher.poll()) != null) {
            key.pollEvents();
            key.reset();
        }
        listener = new Listener(form);
        listener.start();
    }

    /**
     * Stops a listener that still waits, so its page gets no callback.
     */
    public void shutDownListener() {
        Thread old = listener;
        listener = null;
        if (old != null) {
            old.interrupt();
            try {
                old.join();
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private class Listener extends Thread {
        private final BaseFrame form;

        Listener(BaseFrame form) {
            super("WatchDir");
            setDaemon(true);
            this.form = form;
        }

        @Override
        public void run() {
            final int result;
            try {
                result = waitForResult();
            } catch (InterruptedException ex) {
                return;
            }
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // A listener that was shut down after it read the answer does not call back.
                    if (listener == Listener.this) {
                        listener = null;
                        form.CallbackFromHC(result);
                    }
                }
            });
        }
    }

    /**
     * Blocks until hcFlag in dir holds a whole number and returns it.
     */
    private int waitForResult() throws InterruptedException {
        while (true) {
            WatchKey key = watcher.take();
            try {
                for (WatchEvent<?> event : key.pollEvents()) {
                    Object name = event.context();
                    if (dir.equals(key.watchable()) && name != null && name.toString().equals("hcFlag")) {
                        try {
                            String text = new String(Files.readAllBytes(dir.resolve("hcFlag")), "UTF-8");
                            return Integer.parseInt(text.trim());
                        } catch (IOException ex) {
                            // gone again before it could be read: keep waiting
                        } catch (NumberFormatException ex) {
                            // not written whole yet: its next modify event brings the text
                        }
                    }
                }
            } finally {
                key.reset();
            }
        }
    }
}
