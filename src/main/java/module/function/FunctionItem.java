/*
 * Holds an immutable description of one function entry: its type, name, content text, icon
 * resource and a permission flag. The constructor derives content and icon from bit flags. equals
 * and hashCode both cover the same five fields, and toString prints them under the label
 * ModuleFunc.
 */
package module.function;

import com.bumptech.glide.d;
import com.manager.brilliant.cimini.function.base.FunctionType;

public final class FunctionItem {
    public final FunctionType functionType;
    public final String name;
    public final String content;
    public final int iconResId;
    public final boolean needPermission;

    public FunctionItem(FunctionType id, String name, int iconResId, int flags) {
        // Bit 4 of flags selects an empty content string, and without it content is null. For
        // example, flags 4 gives "" and flags 0 gives null.
        String text = (flags & 4) != 0 ? "" : null;
        d.j(id, "id");
        d.j(text, "content");
        // Bit 8 discards the passed icon id and stores 0, so flags 12 yields empty content and
        // icon 0.
        if ((flags & 8) != 0) {
            iconResId = 0;
        }
        this.functionType = id;
        this.name = name;
        this.content = text;
        this.iconResId = iconResId;
        // This constructor never sets the permission flag, so every item built here reports false.
        this.needPermission = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionItem)) {
            return false;
        }
        FunctionItem functionItem = (FunctionItem) obj;
        // functionType is compared by reference, while name and content are compared through d.e.
        if (this.functionType != functionItem.functionType) {
            return false;
        }
        if (!d.e(this.name, functionItem.name)) {
            return false;
        }
        if (!d.e(this.content, functionItem.content)) {
            return false;
        }
        if (this.iconResId != functionItem.iconResId) {
            return false;
        }
        return this.needPermission == functionItem.needPermission;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields with multiplier 31 and treats a null name or content as 0. The
        // permission flag adds 1 when true and 0 otherwise.
        int typeHash = this.functionType.hashCode() * 31;
        String str = this.name;
        int nameHash = 31 * (typeHash + (str == null ? 0 : str.hashCode()));
        String str2 = this.content;
        int iconHash = 31 * (31 * (nameHash + (str2 == null ? 0 : str2.hashCode())) + Integer.hashCode(this.iconResId));
        boolean permission = this.needPermission;
        int i = permission ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return iconHash + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModuleFunc(id=");
        sb.append(this.functionType);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", iconResId=");
        sb.append(this.iconResId);
        sb.append(", needPermission=");
        return sb.append(this.needPermission).append(')').toString();
    }
}
