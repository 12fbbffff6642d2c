// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk;

/**
 * The result codes the in-memory services report.
 */
public interface ResponseCode {

    int RES_SUCCESS = 200;

    /** The file or record does not exist. */
    int RES_ENONEXIST = 404;

    /** Wrong account or token. */
    int RES_EPASSWORD = 302;

    int RES_EXCEPTION = 1000;
}
