package com.alteza.common.module.report;

/**
 * One stored trace row: a serialized record with its priority and the time it was stored.
 */
public class TraceStat {

    public long id;
    public byte[] data;
    public int priority;
    public long insertTime;
    public int extend1;
    public String extend2;

    public TraceStat(long id, byte[] data, int priority, long insertTime, int extend1, String extend2) {
        this.id = id;
        this.data = data;
        this.priority = priority;
        this.insertTime = insertTime;
        this.extend1 = extend1;
        this.extend2 = extend2;
    }
}
