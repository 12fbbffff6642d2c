/*
 * Holds four UINT32 fields, tags 1 to 4, as boxed Integers in an immutable protobuf message.
 * Builder starts each field at 0 and its fluent setters overwrite them. build hands the builder to
 * the private constructor, which delegates to the public one and then calls setBuilder. equals and
 * hashCode both walk the fields in tag order: build, major, minor, revision.
 */
package gjj.common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class Version extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults reach only Builder; the public constructor stores whatever it is given,
     * including null.
     */
    public static final Integer DEFAULT_UI_BUILD_VERSION = 0;
    public static final Integer DEFAULT_UI_MAJOR_VERSION = 0;
    public static final Integer DEFAULT_UI_MINOR_VERSION = 0;
    public static final Integer DEFAULT_UI_REVISION_VERSION = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_build_version;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_major_version;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_minor_version;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_revision_version;

    public Version(Integer ui_build_version, Integer ui_major_version, Integer ui_minor_version, Integer ui_revision_version) {
        this.ui_build_version = ui_build_version;
        this.ui_major_version = ui_major_version;
        this.ui_minor_version = ui_minor_version;
        this.ui_revision_version = ui_revision_version;
    }

    private Version(Builder builder) {
        this(builder.ui_build_version, builder.ui_major_version, builder.ui_minor_version, builder.ui_revision_version);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Version)) return false;
        Version o = (Version) other;
        return equals(ui_build_version, o.ui_build_version)
                && equals(ui_major_version, o.ui_major_version)
                && equals(ui_minor_version, o.ui_minor_version)
                && equals(ui_revision_version, o.ui_revision_version);
    }

    @Override
    public int hashCode() {
        // Lazily caches the hash in Message's hashCode field. For 1, 2, 3, 4 it runs 1, then
        // 1*37+2=39, 39*37+3=1446, 1446*37+4=53506. A version of all zeros hashes to 0, which is
        // never cached, so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // A null field adds 0, the same as a field holding 0, so null and 0 contribute alike
            // to the hash.
            result = ui_build_version != null ? ui_build_version.hashCode() : 0;
            result = result * 37 + (ui_major_version != null ? ui_major_version.hashCode() : 0);
            result = result * 37 + (ui_minor_version != null ? ui_minor_version.hashCode() : 0);
            result = result * 37 + (ui_revision_version != null ? ui_revision_version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Version> {

        public Integer ui_build_version = DEFAULT_UI_BUILD_VERSION;
        public Integer ui_major_version = DEFAULT_UI_MAJOR_VERSION;
        public Integer ui_minor_version = DEFAULT_UI_MINOR_VERSION;
        public Integer ui_revision_version = DEFAULT_UI_REVISION_VERSION;

        public Builder() {
        }

        /**
         * Copies the fields of an existing message so a few can be changed and a new one built. A
         * null message leaves every field at its default 0.
         */
        public Builder(Version message) {
            super(message);
            if (message == null) return;
            ui_build_version = message.ui_build_version;
            ui_major_version = message.ui_major_version;
            ui_minor_version = message.ui_minor_version;
            ui_revision_version = message.ui_revision_version;
        }

        /**
         * Setters accept null, which replaces the 0 default and is stored as is by build.
         */
        public Builder ui_build_version(Integer ui_build_version) {
            this.ui_build_version = ui_build_version;
            return this;
        }

        public Builder ui_major_version(Integer ui_major_version) {
            this.ui_major_version = ui_major_version;
            return this;
        }

        public Builder ui_minor_version(Integer ui_minor_version) {
            this.ui_minor_version = ui_minor_version;
            return this;
        }

        public Builder ui_revision_version(Integer ui_revision_version) {
            this.ui_revision_version = ui_revision_version;
            return this;
        }

        @Override
        public Version build() {
            return new Version(this);
        }
    }
}
