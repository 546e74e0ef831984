package com.ralrobex.similarphoto;

/**
 * Has no members; used only as a marker type.
 */
public interface PhotoCallback {
}
