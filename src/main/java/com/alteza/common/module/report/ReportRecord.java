/*
 * Plain mutable holder for one stored report row: its id, serialized payload bytes, type, priority
 * and insert time, plus an optional sequence and tag.
 */
package com.alteza.common.module.report;

public class ReportRecord
{
    public ReportRecord(long id, byte[] data, int type, int priority, long insertTime)
    {
        this.id = id;
        this.type = type;
        this.data = data;
        this.priority = priority;
        this.insertTime = insertTime;
    }

    /**
     * Chains to the five-argument constructor and then sets sequence and tag; records built with
     * that shorter constructor keep 0 and null for them.
     */
    public ReportRecord(long id, byte[] data, int type, int priority, long insertTime,int sequence, String tag)
    {
        this(id, data, type, priority, insertTime);
        this.sequence = sequence;
        this.tag = tag;
    }

    public long id;
    public byte[] data;
    public int type;
    public int priority;
    public long insertTime;
    public int sequence;
    public String tag;
}
