/*
 * Describes an SDK by name and version together with a list of SdkPackage entries, and converts it
 * to and from JSON with the list stored as an array under packages. parse builds the list by
 * handing each array element that is a JSON object to SdkPackage's parser. toJson turns each list
 * entry back into JSON through SdkPackage.toJson. A null list and an empty list stay distinct: the
 * first drops the packages key, the second writes an empty array.
 */
package com.kakao.adfit.matrix;

import com.kakao.adfit.device.JsonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixSdkPackage {
    public static final MatrixSdkPackage.MatrixSdkPackageFactory Companion = new MatrixSdkPackage.MatrixSdkPackageFactory((DefaultConstructorMarker)null);

    private final String name;

    private final String version;

    /**
     * Raw list that must hold SdkPackage entries, since toJson casts each element to SdkPackage;
     * the constructor stores the caller's list reference directly.
     */
    private final List packages;

    public MatrixSdkPackage(String name, String version, List sdkPackages) {
        super();
        this.name = name;
        this.version = version;
        this.packages = sdkPackages;
    }


    // Default-argument constructor: every bit set in the mask replaces that argument with null.
    public MatrixSdkPackage(String name, String version, List sdkPackages, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 keeps name and version and stores a null list, which toJson then leaves
        // out.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : version, (mask & 4) != 0 ? null : sdkPackages);
    }

    /**
     * Equality includes the list, and List equality depends on order, so the same entries in a
     * different order are not equal.
     */
    public boolean equals(Object other) {
        boolean equal = true;
        if(this != other) {
            if(other instanceof MatrixSdkPackage ){
                MatrixSdkPackage that = (MatrixSdkPackage)other;
                if (!Intrinsics.areEqual(this.name, that.name)) {
                    equal = false;
                } else if (!Intrinsics.areEqual(this.version, that.version)) {
                    equal = false;
                } else if (!Intrinsics.areEqual(this.packages, that.packages)) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }


    /**
     * The hash is (h(name) * 31 + h(version)) * 31 + h(packages), with 0 for nulls; List.hashCode
     * depends on element order, matching equals.
     */
    public int hashCode() {
        String text = this.name;
        int result;
        int fieldHash;
        if (text == null) {
            result = 0;
        } else {
            result = text.hashCode();
        }

        result *= 31;
        text = this.version;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        fieldHash = (result + fieldHash) * 31;
        List packages = this.packages;
        result = packages == null ? 0 : packages.hashCode();
        return fieldHash + result;
    }

    public String toString() {
        return "MatrixSdkPackage(name=" + this.name + ", version=" + this.version + ", packages=" + this.packages + ')';
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = (new JSONObject()).putOpt("name", this.name).putOpt("version", this.version);
        List packages = this.packages;
        JSONArray arrObject = null;
        if(packages != null) {
            JSONArray array = new JSONArray();
            Iterator iterator = packages.iterator();
            while (iterator.hasNext()){
                SdkPackage next = (SdkPackage)iterator.next();
                Object packageJson = next.toJson();
                // If an entry's toJson returns null, JSONObject.NULL takes its place, so the array
                // keeps one slot per list entry and stays index-aligned with the list.
                array.put(packageJson != null ? packageJson : JSONObject.NULL);
            }
            arrObject = array;
        }
        // When the list is null, arrObject stays null and putOpt omits the packages key.
        return json.putOpt("packages", arrObject);
    }


    public static final class MatrixSdkPackageFactory {
        private MatrixSdkPackageFactory() {
        }

        public MatrixSdkPackageFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MatrixSdkPackage parse(JSONObject reportSource) {
            String name = JsonUtils.optStringOrNull(reportSource, "name");
            String version = JsonUtils.optStringOrNull(reportSource, "version");
            ArrayList packages = null;
            // optJSONArray yields null when packages is missing or not an array, which leaves
            // packages null rather than empty.
            JSONArray packageArray = reportSource.optJSONArray("packages");
            if(packageArray != null) {
                int sizeArr = packageArray.length();
                ArrayList list = new ArrayList(sizeArr);
                for(int i =0; i < sizeArr; i+=1) {
                    // Elements that are not JSON objects, and entries that SdkPackage's parser
                    // returns as null, are skipped, so the list can be shorter than the array; for
                    // [{...}, 5, {...}] at most two entries result.
                    JSONObject jsonReport = packageArray.optJSONObject(i);
                    SdkPackage sdkPackage= jsonReport != null ? SdkPackage.Companion.parse(jsonReport):null;
                    if(sdkPackage != null){
                        list.add(sdkPackage);
                    }
                }
                packages = list;
            }
            return new MatrixSdkPackage(name, version, packages);
        }

    }
}
