// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg.constant;

/**
 * Transfer state of a message's attachment.
 */
public enum AttachStatusEnum {
    /** Not transferred yet. */
    def,
    transferring,
    transferred,
    fail
}
