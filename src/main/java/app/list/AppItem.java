/*
 * Plain mutable holder for one app row: name, icon and package info.
 */
package app.list;

import android.graphics.drawable.Drawable;

import app.info.PackageInfo2;

public final class AppItem {

    public String packageName;

    public Drawable icon;

    public PackageInfo2 info;
}
