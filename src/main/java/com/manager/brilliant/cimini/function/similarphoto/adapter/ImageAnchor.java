/*
 * Identifies one photo by the position of its group in the parent list and its position inside
 * that group. It is the input sent when a photo is clicked and the result parsed back from the
 * detail screen.
 */
package com.manager.brilliant.cimini.function.similarphoto.adapter;

public final class ImageAnchor {
    public final int groupIndex;
    public final int childIndex;

    public ImageAnchor(int groupIndex, int childIndex) {
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    @Override
    public final String toString() {
        return "ImageAnchor(groupIndex=" + groupIndex + ", childIndex=" + childIndex + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAnchor)) {
            return false;
        }
        if (this.groupIndex != ((ImageAnchor) obj).groupIndex) {
            return false;
        }
        return childIndex == ((ImageAnchor) obj).childIndex;
    }

    @Override
    public final int hashCode() {
        // Equal anchors hash alike. For example, groupIndex 1 and childIndex 2 give 2 + 1*31 = 33.
        return Integer.hashCode(childIndex) + (Integer.hashCode(groupIndex) * 31);
    }
}
