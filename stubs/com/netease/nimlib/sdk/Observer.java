// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk;

import java.io.Serializable;

/**
 * Receives the events of a service observer (online status, messages, teams).
 */
public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
