package com.pelledex.smartemployees;

import java.io.IOException;

import server.AppServer;

/** The server stand-in for a run: started once on a free port, the app pointed at it, emptied per test. */
public final class Backend {
    private static AppServer server;

    private Backend() {
    }

    public static synchronized AppServer start() {
        if (server == null) {
            try {
                server = AppServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("smartemployees.host", server.url());
        }
        server.store.reset();
        return server;
    }
}
