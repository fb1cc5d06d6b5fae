/*
 * Key combination identified by a string id and an ordered list of key codes, parcelled as the
 * list and then the id. Two combinations are equal when their ids match or, failing that, when
 * their code lists match element by element. hashCode is derived from the code list only and
 * cached after the first computation.
 */
package com.yunos.tv.exdeviceservice.keyboard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CombKey implements Parcelable {
    public static final Creator<CombKey> CREATOR = new CombKeyCreator();
    
    private String keyId;
    private List<Integer> keyList;

    private volatile int hashCache = 0;
    
    private CombKey(Parcel in) {
        keyList = new ArrayList<Integer>();
        // The elements are Integers, which are Parcel built-in types, so the passed loader does
        // not affect how they are read.
        in.readList(keyList, ArrayList.class.getClassLoader());
        keyId = in.readString();
    }

    CombKey(Parcel in, byte marker) {
        this(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(keyList);
        dest.writeString(keyId);
    }
        

    @Override
    public boolean equals(Object target) {
        if ((target == null) || !(target instanceof CombKey)) {
            return false;
        }
        if (target == this) {
            return true;
        }
        CombKey comb = (CombKey) target;
        if (keyId.equals(comb.keyId)) {
            return true;
        }

        if (comb.keyList == null) {
            return false;
        }
        int otherLen = comb.keyList.size();
        // An empty list on the other side never matches, even an empty list on this side, unless
        // the ids or the references were already equal.
        if (otherLen <= 0) {
            return false;
        }
        int myLen = keyList.size();
        if (myLen != otherLen) {
            return false;
        }
        for (int i = 0; i < otherLen; i++) {
            // compare key codes by value, not by boxed reference
            Integer myKey = keyList.get(i);
            if (myKey == null ? comb.keyList.get(i) != null : !myKey.equals(comb.keyList.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCache stays 0 until it is computed, so a combination whose hash really is 0
        // recomputes it on each call; keyList is set only in the constructor, so the cached value
        // stays current.
        int retHash = hashCache;
        if (retHash == 0) {
            retHash = 17;
            if (keyList != null) {
                int len = keyList.size();
                for (int i = 0; i < len; i++) {
                    // (h << 5) - h equals h * 31; for codes [1, 2]: 17*31+1 = 528, then 528*31+2 =
                    // 16370.
                    retHash = (retHash << 5) - retHash + keyList.get(i);
                }
            }
            hashCache = retHash;
        }
        return retHash;
    }

    @Override
    public String toString() {
        StringBuilder msg = new StringBuilder();

        msg.append(this.getClass().getName()).append("@").append(Integer.toHexString(hashCode()))
        .append(", mId=").append(keyId)
        .append(", mKeyList:");
        if (keyList != null) {
            int size = keyList.size();
            for (int i = 0; i < size; i++) {
                msg.append(" ").append(Integer.toHexString(keyList.get(i)));
            }
        } else {
            msg.append("null");
        }

        return msg.toString();
    }

}
