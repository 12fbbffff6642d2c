// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Per-message switches (history, roaming, push, unread count). The app only passes it along, so it carries no settings here.
 */
public class CustomMessageConfig implements Serializable {
}
