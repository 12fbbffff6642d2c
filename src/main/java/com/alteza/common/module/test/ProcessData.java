/*
 * Identifies one monitored process by pid and short name, is parceled through an Intent into
 * FxService, and also keeps the previous CPU sample pair between sampling passes.
 */
package com.alteza.common.module.test;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcessData implements Parcelable
{
    public int pid;
    public String processName;

    public float[] cpuSamples; // 0-进程时间，1-系统时间

    public float[] getCpuSamples()
    {
        return cpuSamples;
    }

    public void setCpuSamples(float[] cpuSamples)
    {
        this.cpuSamples = cpuSamples;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Only pid and name are written, so a copy rebuilt from a Parcel has no cpuSamples.
        dest.writeInt(pid);
        dest.writeString(processName);
    }

    public static final Creator<ProcessData> CREATOR = new Creator<ProcessData>()
    {

        @Override
        public ProcessData createFromParcel(Parcel in)
        {
            return new ProcessData(in);
        }

        @Override
        public ProcessData[] newArray(int size)
        {
            return new ProcessData[size];
        }
    };

    public ProcessData()
    {
    };

    private ProcessData(Parcel in)
    {
        pid = in.readInt();
        processName = in.readString();
    }

    @Override
    public boolean equals(Object o)
    {
        // Equality looks only at processName, so the same name with a new pid still matches;
        // FxService relies on this in indexOf to replace an entry.
        if (o != this)
        {
            if (o instanceof ProcessData)
            {
                ProcessData pd = (ProcessData) o;
                return this.processName.equals(pd.processName);
            }

            return super.equals(o);
        }

        return true;
    }
}
