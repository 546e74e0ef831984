package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import analytics.CursorRowParcel;

import com.manager.brilliant.cimini.function.clean.result.CleanResultArgs;
import com.manager.brilliant.cimini.function.clean.result.CleanResultHeader;
import com.manager.brilliant.cimini.function.clean.result.CleanResultInfo;
import com.manager.brilliant.cimini.function.clean.result.EmptyCleanResult;
import com.manager.brilliant.cimini.function.clean.result.PairCountHeader;
import com.manager.brilliant.cimini.function.clean.result.SizeCleanResult;
import com.manager.brilliant.cimini.function.security.scan.DeviceBean;
import com.manager.brilliant.cimini.function.similarphoto.adapter.PhotoEntity;

import app.image.model.ImageInfo;

/**
 * The app's Parcelable creators in one class, picked by id: 4 to 9 make the clean-result headers,
 * 13 makes DeviceBean, 14 PhotoEntity, 15 makes CursorRowParcel.
 */
public final class u_2 implements Parcelable.Creator {
    public final int id;

    public u_2(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (id) {
            // Clean-result headers, each read back in its writeToParcel's order.
            case 4:
                return new EmptyCleanResult(parcel.readInt());
            case 5: {
                String cleanText = parcel.readString();
                return new CleanResultInfo(cleanText, parcel.readInt());
            }
            case 6: {
                int primary = parcel.readInt();
                return new PairCountHeader(primary, parcel.readInt());
            }
            case 7: {
                long sizeBytes = parcel.readLong();
                return new SizeCleanResult(sizeBytes, parcel.readInt());
            }
            case 8:
                parcel.readInt();
                return new CleanResultHeader();
            case 9:
                return new CleanResultArgs(parcel.readInt());
            case 13:
                // Read back in DeviceBean.writeToParcel's order: mac, ip, vendor, macType, alias, isWarning.
                String mac = parcel.readString();
                String ip = parcel.readString();
                String vendor = parcel.readString();
                int macType = parcel.readInt();
                String alias = parcel.readString();
                return new DeviceBean(parcel.readInt() != 0, mac, ip, vendor, alias, macType);
            case 14: {
                // Read back in PhotoEntity.writeToParcel's order: isBest, isChecked, info.
                boolean isBest = parcel.readInt() != 0;
                boolean isChecked = parcel.readInt() != 0;
                return new PhotoEntity(isBest, isChecked, (ImageInfo) parcel.readParcelable(ImageInfo.class.getClassLoader()));
            }
            case 15:
                return new CursorRowParcel(parcel);
            default:
                throw new IllegalStateException("No Parcelable creator " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 4:
                return new EmptyCleanResult[size];
            case 5:
                return new CleanResultInfo[size];
            case 6:
                return new PairCountHeader[size];
            case 7:
                return new SizeCleanResult[size];
            case 8:
                return new CleanResultHeader[size];
            case 9:
                return new CleanResultArgs[size];
            case 13:
                return new DeviceBean[size];
            case 14:
                return new PhotoEntity[size];
            case 15:
                return new CursorRowParcel[size];
            default:
                throw new IllegalStateException("No Parcelable creator " + id);
        }
    }
}
