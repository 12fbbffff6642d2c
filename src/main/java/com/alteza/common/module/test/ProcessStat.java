/*
 * Holds one displayed figure: the process it belongs to, its metric type and its latest value.
 * FxService keeps one per process and type in a map, updates value in place each pass and formats
 * them all into the overlay text.
 */
package com.alteza.common.module.test;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcessStat implements Parcelable
{
    public int pid;
    public int type;
    public float value;
    public String name;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Parcel order is pid, type, value, name, and the private constructor must read in that
        // same order.
        dest.writeInt(pid);
        dest.writeInt(type);
        dest.writeFloat(value);
        dest.writeString(name);
    }

    public static final Creator<ProcessStat> CREATOR = new Creator<ProcessStat>()
    {

        @Override
        public ProcessStat createFromParcel(Parcel in)
        {
            return new ProcessStat(in);
        }

        @Override
        public ProcessStat[] newArray(int size)
        {
            return new ProcessStat[size];
        }
    };

    public ProcessStat()
    {
    };

    private ProcessStat(Parcel in)
    {
        pid = in.readInt();
        type = in.readInt();
        value = in.readFloat();
        name = in.readString();
    }

    @Override
    public boolean equals(Object o)
    {
        // Two stats match when pid and type agree, whatever their name or value; the network stat
        // is created with pid 0.
        if (o != this)
        {
            if (o instanceof ProcessStat)
            {
                ProcessStat ps = (ProcessStat) o;
                return this.pid == ps.pid && this.type == ps.type;
            }

            return super.equals(o);
        }

        return true;
    }
}
