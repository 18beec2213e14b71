/*
 * A disk LRU cache whose entries are Parcelable values stored as files of raw Parcel bytes.
 * writeToFile writes the value into a pooled Parcel and saves the marshalled bytes. readFromFile
 * reads the whole file, unmarshals it into a Parcel, rewinds, and rebuilds the value with the
 * creator given at construction. Size limit and load factor go to DiskLruCache, and the defaults
 * are 10 MiB (10485760 bytes) and 0.005.
 */
package com.naver.ads.persistence.cache;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParcelableDiskLruCache extends DiskLruCache<Parcelable> {
    public static final float DEFAULT_LOAD_FACTOR = 0.005f;
    public static final long DEFAULT_MAX_SIZE_BYTES = 10485760;

    public static final Companion Companion = new Companion(null);

    /**
     * Used for every read, so it must decode the same layout that the stored values' writeToParcel
     * produced.
     */
    public final Parcelable.Creator<Parcelable> creator;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Mask bit 4 selects DEFAULT_MAX_SIZE_BYTES and bit 8 selects DEFAULT_LOAD_FACTOR. Example:
     * mask 12 uses both defaults. Name and creator are passed through as given.
     */
    public ParcelableDiskLruCache(String name, Parcelable.Creator creator, long maxSize, float loadFactor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(name, creator, (mask & 4) != 0 ? DEFAULT_MAX_SIZE_BYTES : maxSize, (mask & 8) != 0 ? DEFAULT_LOAD_FACTOR : loadFactor);
    }

    public ParcelableDiskLruCache(String name, Parcelable.Creator<Parcelable> creator, long maxSize, float loadFactor) {
        super(name, maxSize, loadFactor);
        this.creator = creator;
    }

    @Override
    public Parcelable readFromFile(File file) throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream(file);
        Parcelable parcelable;
        try {
            byte[] bytes = ByteStreamsKt.readBytes(fileInputStream);
            Parcel parcelObtain = Parcel.obtain();
            try {
                parcelObtain.unmarshall(bytes, 0, bytes.length);
                // unmarshall leaves the data position at the end of the data. Without the rewind,
                // createFromParcel would start reading from the end.
                parcelObtain.setDataPosition(0);
                parcelable = this.creator.createFromParcel(parcelObtain);
            } finally {
                // Returns the Parcel to its pool even when the creator throws.
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            // Rethrows the original error after closing the stream. closeFinally attaches any
            // failure from close as a suppressed exception.
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(fileInputStream, th);
            }
        }
        // Success path: closes the stream with no pending error before returning the value.
        CloseableKt.closeFinally(fileInputStream, null);
        return parcelable;
    }

    @Override
    public void writeToFile(File file, Parcelable t) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                // Written with flags 0, and marshalled only after the whole value has been
                // written.
                t.writeToParcel(parcelObtain, 0);
                fileOutputStream.write(parcelObtain.marshall());
            } finally {
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(fileOutputStream, th);
            }
        }
        CloseableKt.closeFinally(fileOutputStream, null);
    }
}
