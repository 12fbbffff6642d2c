package com.alteza.common.lib.datadroid.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.alteza.common.lib.socket.PacketCodec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * 一次接口请求：命令、参数与缓存策略
 * <p>
 * The path is the protocol command written into the header; the request type (set with
 * setCommand) picks the request service and the Operation. Factories set both to the same
 * "svc.Name" string. Every request gets its own sequence number when it is built; the header
 * carries it, and the reply is matched to the request by it.
 * <p>
 * Cache policy (request type int): 1 cache only, forwarded to the network on a miss; 2 network,
 * never cached; 3 network, result cached; 4 cached copy first, then network; 5 cache, network on
 * a miss.
 */
public class DataRequest implements Parcelable {

    public static final int CACHE_POLICY_CACHE_ONLY = 1;
    public static final int CACHE_POLICY_NO_CACHE = 2;
    public static final int CACHE_POLICY_NETWORK = 3;
    public static final int CACHE_POLICY_CACHE_THEN_NETWORK = 4;
    public static final int CACHE_POLICY_CACHE_ELSE_NETWORK = 5;

    private final String path;
    private String requestType;
    private int cachePolicy = CACHE_POLICY_NETWORK;
    private int cacheExpiry;
    private final int seqId;
    private final Bundle params;

    public DataRequest(String path) {
        this.path = path;
        this.requestType = path;
        this.seqId = PacketCodec.nextSeq();
        this.params = new Bundle();
    }

    protected DataRequest(Parcel in) {
        path = in.readString();
        requestType = in.readString();
        cachePolicy = in.readInt();
        cacheExpiry = in.readInt();
        seqId = in.readInt();
        params = in.readBundle(getClass().getClassLoader());
    }

    // ---- command ----

    public String getPath() {
        return path;
    }

    public void setCommand(String command) {
        this.requestType = command;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getMethodName() {
        return requestType;
    }

    // ---- sequence ----

    public int getSeqId() {
        return seqId;
    }

    // ---- cache ----

    public void setCachePolicy(int cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    public int getCachePolicy() {
        return cachePolicy;
    }

    /**
     * @param seconds how long a cached reply stays valid
     */
    public void setCacheExpiry(int seconds) {
        this.cacheExpiry = seconds;
    }

    public int getCacheExpire() {
        return cacheExpiry;
    }

    /**
     * Built from the path and every parameter, so two requests for the same data share a key
     * whatever their sequence numbers.
     */
    public int getCacheKey() {
        StringBuilder builder = new StringBuilder(path == null ? "" : path);
        for (String key : new TreeSet<>(params.keySet())) {
            builder.append('&').append(key).append('=').append(valueToString(params.get(key)));
        }
        return builder.toString().hashCode();
    }

    private static String valueToString(Object value) {
        if (value instanceof int[]) {
            return Arrays.toString((int[]) value);
        } else if (value instanceof long[]) {
            return Arrays.toString((long[]) value);
        } else if (value instanceof String[]) {
            return Arrays.toString((String[]) value);
        } else if (value instanceof byte[]) {
            return Arrays.toString((byte[]) value);
        }
        return String.valueOf(value);
    }

    // ---- parameters ----

    public DataRequest put(String key, int value) {
        params.putInt(key, value);
        return this;
    }

    public DataRequest put(String key, long value) {
        params.putLong(key, value);
        return this;
    }

    public DataRequest put(String key, boolean value) {
        params.putBoolean(key, value);
        return this;
    }

    public DataRequest put(String key, double value) {
        params.putDouble(key, value);
        return this;
    }

    public DataRequest put(String key, String value) {
        params.putString(key, value);
        return this;
    }

    public DataRequest put(String key, int[] value) {
        params.putIntArray(key, value);
        return this;
    }

    public DataRequest put(String key, String[] value) {
        params.putStringArray(key, value);
        return this;
    }

    public DataRequest put(String key, byte[] value) {
        params.putByteArray(key, value);
        return this;
    }

    public DataRequest put(String key, Serializable value) {
        params.putSerializable(key, value);
        return this;
    }

    public boolean contains(String key) {
        return params.containsKey(key);
    }

    public int getInt(String key) {
        return params.getInt(key);
    }

    public long getLong(String key) {
        return params.getLong(key);
    }

    public boolean getBoolean(String key) {
        return params.getBoolean(key);
    }

    public double getDouble(String key) {
        return params.getDouble(key);
    }

    public String getString(String key) {
        return params.getString(key);
    }

    public int[] getIntArray(String key) {
        return params.getIntArray(key);
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String key) {
        return (List<String>) params.getSerializable(key);
    }

    public String[] getStringArray(String key) {
        return params.getStringArray(key);
    }

    public byte[] getByteArray(String key) {
        return params.getByteArray(key);
    }

    public Serializable getSerializable(String key) {
        return params.getSerializable(key);
    }

    /**
     * Puts a Parcelable or Serializable value; other values are stored by their string form.
     */
    public DataRequest putObject(String key, Object value) {
        if (value instanceof Parcelable) {
            params.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            params.putSerializable(key, (Serializable) value);
        } else {
            params.putString(key, value == null ? null : value.toString());
        }
        return this;
    }

    public Object getObject(String key) {
        return params.get(key);
    }

    /**
     * Null when the key was never put.
     */
    public Integer getInteger(String key) {
        return params.containsKey(key) ? params.getInt(key) : null;
    }

    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> getArrayList(String key) {
        return (ArrayList<T>) params.getSerializable(key);
    }

    // ---- other names the screens use for the members above ----

    public String getCommand() {
        return requestType;
    }

    public void setMode(int cachePolicy) {
        setCachePolicy(cachePolicy);
    }

    public void setPriority(int cachePolicy) {
        setCachePolicy(cachePolicy);
    }

    public void setCacheTime(int seconds) {
        setCacheExpiry(seconds);
    }

    // ---- Parcelable ----

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(requestType);
        dest.writeInt(cachePolicy);
        dest.writeInt(cacheExpiry);
        dest.writeInt(seqId);
        dest.writeBundle(params);
    }

    public static final Creator<DataRequest> CREATOR = new Creator<DataRequest>() {
        @Override
        public DataRequest createFromParcel(Parcel in) {
            return new DataRequest(in);
        }

        @Override
        public DataRequest[] newArray(int size) {
            return new DataRequest[size];
        }
    };

    @Override
    public String toString() {
        return "DataRequest{path=" + path + ", seq=" + seqId + ", cachePolicy=" + cachePolicy
                + ", params=" + params + "}";
    }
}
