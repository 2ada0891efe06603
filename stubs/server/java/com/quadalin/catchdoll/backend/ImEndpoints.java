// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// IM, message and mail-list tabs: tells the in-process IM service whose IM tokens are.
package com.quadalin.catchdoll.backend;

import io.rong.imlib.MessageHub;

final class ImEndpoints {
    private ImEndpoints() {
    }

    static void install(BackendServer server) {
        MessageHub.get().setTokenResolver(token -> {
            Store.User u = server.store.userByRcloudToken(token);
            return u == null ? null : u.uid;
        });
    }
}
