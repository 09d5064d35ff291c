/*
 * Carries the seven arguments of the before/after share screen: a gallery item, a background, crop
 * data, two ints and two strings. They sit in one string-keyed map, and the class converts them to
 * and from a Bundle and a SavedStateHandle. Instances are made only by fromBundle,
 * fromSavedStateHandle or the nested Builder. Each of these either stores all seven keys with
 * non-null values or throws, so the getters cast and unbox without checks. toBundle and
 * toSavedStateHandle write the same keys back that the matching from method reads, and equals and
 * hashCode compare the same seven values.
 */
package com.torrolix.app.feature.editScreen.share;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.editScreen.CropData;
import com.torrolix.app.feature.editScreen.background.BackgroundItem;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can treat it as a screen's argument holder. All
 * state lives in the map below, and the private constructors keep creation inside the factory
 * methods and the Builder.
 */
public class BeforeAfterShareScreenArgs implements NavArgs {
    /**
     * Keys are the argument names used in the bundle. Values are GalleryItem, BackgroundItem,
     * CropData, a boxed Integer for mode and pumpLevel, and a String for uri and filter. The map
     * is raw, so each getter casts to the expected type, and a value of the wrong type under a key
     * would fail only at that cast.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; only the two from methods use it, and they fill every key or throw
     * before returning.
     */
    private BeforeAfterShareScreenArgs() {
    }

    /**
     * Copies the Builder's map, so later setter calls on that Builder do not change an already
     * built instance. The argument objects themselves are shared between the Builder and the
     * instance.
     */
    private BeforeAfterShareScreenArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads and checks the arguments in a fixed order: galleryItem, background, cropData, mode,
     * pumpLevel, uri, filter. Each check nests inside the previous one, so the exception names the
     * first argument in that order that is missing or null. For example, a bundle lacking both uri
     * and filter fails with the uri message. Only the values are copied into the new instance; the
     * bundle is not kept.
     */
    public static BeforeAfterShareScreenArgs fromBundle(Bundle bundle) {
        BeforeAfterShareScreenArgs beforeAfterShareScreenArgs = new BeforeAfterShareScreenArgs();
        // Bundle.get on Parcelable values needs a class loader that can see the app's own classes.
        // Without setting it, unmarshalling GalleryItem, BackgroundItem or CropData can fail with
        // a class-not-found error.
        bundle.setClassLoader(BeforeAfterShareScreenArgs.class.getClassLoader());
        if (bundle.containsKey("galleryItem")) {
            // The test is on the class, not the value, so it gives the same answer on every call.
            // It guards the cast below, since a bundle stores custom objects only as Parcelable or
            // Serializable.
            if (Parcelable.class.isAssignableFrom(GalleryItem.class) || Serializable.class.isAssignableFrom(GalleryItem.class)) {
                // bundle.get returns whatever was stored under the key. A value of another type
                // makes this cast throw ClassCastException rather than the
                // IllegalArgumentException used for missing or null values.
                GalleryItem galleryItem = (GalleryItem) bundle.get("galleryItem");
                // A key that is present but mapped to null is rejected separately from a missing
                // key and gets the non-null message.
                if (galleryItem != null) {
                    beforeAfterShareScreenArgs.arguments.put("galleryItem", galleryItem);
                    if (bundle.containsKey("background")) {
                        if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || Serializable.class.isAssignableFrom(BackgroundItem.class)) {
                            BackgroundItem backgroundItem = (BackgroundItem) bundle.get("background");
                            if (backgroundItem != null) {
                                beforeAfterShareScreenArgs.arguments.put("background", backgroundItem);
                                if (bundle.containsKey("cropData")) {
                                    if (Parcelable.class.isAssignableFrom(CropData.class) || Serializable.class.isAssignableFrom(CropData.class)) {
                                        CropData cropData = (CropData) bundle.get("cropData");
                                        if (cropData != null) {
                                            beforeAfterShareScreenArgs.arguments.put("cropData", cropData);
                                            if (bundle.containsKey("mode")) {
                                                // mode and pumpLevel are ints and get no null check.
                                                // Bundle.getInt returns 0 when the key holds a value
                                                // of another type, so a mistyped value becomes 0
                                                // here.
                                                beforeAfterShareScreenArgs.arguments.put("mode", Integer.valueOf(bundle.getInt("mode")));
                                                if (bundle.containsKey("pumpLevel")) {
                                                    beforeAfterShareScreenArgs.arguments.put("pumpLevel", Integer.valueOf(bundle.getInt("pumpLevel")));
                                                    if (bundle.containsKey("uri")) {
                                                        // getString returns null both for a stored null and
                                                        // for a value of another type, and either case
                                                        // reaches the non-null error below.
                                                        String uri = bundle.getString("uri");
                                                        if (uri != null) {
                                                            beforeAfterShareScreenArgs.arguments.put("uri", uri);
                                                            if (bundle.containsKey("filter")) {
                                                                String filter = bundle.getString("filter");
                                                                if (filter != null) {
                                                                    beforeAfterShareScreenArgs.arguments.put("filter", filter);
                                                                    // The method returns only at the innermost level,
                                                                    // after every earlier key has been stored. Each
                                                                    // throw below belongs to one of the enclosing
                                                                    // checks, read from the inside out.
                                                                    return beforeAfterShareScreenArgs;
                                                                }
                                                                throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
                                                            }
                                                            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
                                                        }
                                                        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
                                                    }
                                                    throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
                                                }
                                                throw new IllegalArgumentException("Required argument \"pumpLevel\" is missing and does not have an android:defaultValue");
                                            }
                                            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
                                        }
                                        throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
                                    }
                                    // Thrown only when the class itself implements neither
                                    // interface, which depends on the type rather than on the
                                    // bundle contents.
                                    throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                }
                                throw new IllegalArgumentException("Required argument \"cropData\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
                        }
                        throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Reached only when the outermost check fails, so a bundle without galleryItem is rejected
        // before any other key is looked at.
        throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }

    /**
     * Follows the same key order and messages as fromBundle but reads from a SavedStateHandle. It
     * skips the class loader step and the Parcelable or Serializable test, and each value is cast
     * directly from get.
     */
    public static BeforeAfterShareScreenArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BeforeAfterShareScreenArgs beforeAfterShareScreenArgs = new BeforeAfterShareScreenArgs();
        if (savedStateHandle.contains("galleryItem")) {
            GalleryItem galleryItem = (GalleryItem) savedStateHandle.get("galleryItem");
            if (galleryItem != null) {
                beforeAfterShareScreenArgs.arguments.put("galleryItem", galleryItem);
                if (savedStateHandle.contains("background")) {
                    BackgroundItem backgroundItem = (BackgroundItem) savedStateHandle.get("background");
                    if (backgroundItem != null) {
                        beforeAfterShareScreenArgs.arguments.put("background", backgroundItem);
                        if (savedStateHandle.contains("cropData")) {
                            CropData cropData = (CropData) savedStateHandle.get("cropData");
                            if (cropData != null) {
                                beforeAfterShareScreenArgs.arguments.put("cropData", cropData);
                                if (savedStateHandle.contains("mode")) {
                                    // The stored value is cast to Integer and unboxed. A key
                                    // mapped to null throws NullPointerException on unboxing, and
                                    // a non-Integer value throws ClassCastException, instead of
                                    // the IllegalArgumentException used for the other arguments.
                                    beforeAfterShareScreenArgs.arguments.put("mode", Integer.valueOf(((Integer) savedStateHandle.get("mode")).intValue()));
                                    if (savedStateHandle.contains("pumpLevel")) {
                                        beforeAfterShareScreenArgs.arguments.put("pumpLevel", Integer.valueOf(((Integer) savedStateHandle.get("pumpLevel")).intValue()));
                                        if (savedStateHandle.contains("uri")) {
                                            // Strings are cast directly, so a non-String value
                                            // under uri or filter throws ClassCastException before
                                            // the null check runs.
                                            String uri = (String) savedStateHandle.get("uri");
                                            if (uri != null) {
                                                beforeAfterShareScreenArgs.arguments.put("uri", uri);
                                                if (savedStateHandle.contains("filter")) {
                                                    String filter = (String) savedStateHandle.get("filter");
                                                    if (filter != null) {
                                                        beforeAfterShareScreenArgs.arguments.put("filter", filter);
                                                        return beforeAfterShareScreenArgs;
                                                    }
                                                    throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
                                                }
                                                throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
                                            }
                                            throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Required argument \"pumpLevel\" is missing and does not have an android:defaultValue");
                                }
                                throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"cropData\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }

    /**
     * The getters read straight from the map without checks. They rely on every construction path
     * having stored all seven keys.
     */
    public BackgroundItem getBackground() {
        return (BackgroundItem) this.arguments.get("background");
    }

    public CropData getCropData() {
        return (CropData) this.arguments.get("cropData");
    }

    public String getFilter() {
        return (String) this.arguments.get("filter");
    }

    public GalleryItem getGalleryItem() {
        return (GalleryItem) this.arguments.get("galleryItem");
    }

    /**
     * Unboxes the stored Integer with no range check. The result is whatever int was passed in or
     * read, for instance 0 for a mode that was mistyped in the bundle.
     */
    public int getMode() {
        return ((Integer) this.arguments.get("mode")).intValue();
    }

    public int getPumpLevel() {
        return ((Integer) this.arguments.get("pumpLevel")).intValue();
    }

    public String getUri() {
        return (String) this.arguments.get("uri");
    }

    /**
     * Folds the seven values in a fixed order with multiplier 31 and counts a null object as 0.
     * The first term adds 31 to the galleryItem hash before multiplying: with a galleryItem hash
     * of 1 the running value is (1 + 31) * 31 = 992, then 992 plus the background hash is
     * multiplied by 31, and so on. Overflow wraps silently, as int arithmetic does. The values are
     * the same ones equals compares.
     */
    public int hashCode() {
        return (((((((((((((getGalleryItem() != null ? getGalleryItem().hashCode() : 0) + 31) * 31) + (getBackground() != null ? getBackground().hashCode() : 0)) * 31) + (getCropData() != null ? getCropData().hashCode() : 0)) * 31) + getMode()) * 31) + getPumpLevel()) * 31) + (getUri() != null ? getUri().hashCode() : 0)) * 31) + (getFilter() != null ? getFilter().hashCode() : 0);
    }

    /**
     * Builds a fresh Bundle holding each key present in the map. Object arguments use
     * putParcelable when the type is Parcelable and putSerializable otherwise, and fromBundle
     * reads either back with Bundle.get. Ints and strings use their typed put methods.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("galleryItem")) {
            GalleryItem galleryItem = (GalleryItem) this.arguments.get("galleryItem");
            // The Parcelable test comes first, so a type implementing both interfaces is written
            // as Parcelable. A null value also takes this branch, since casting null succeeds and
            // putParcelable accepts it.
            if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
                bundle.putParcelable("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
            } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
                bundle.putSerializable("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
            } else {
                throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("background")) {
            BackgroundItem backgroundItem = (BackgroundItem) this.arguments.get("background");
            if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || backgroundItem == null) {
                bundle.putParcelable("background", (Parcelable) Parcelable.class.cast(backgroundItem));
            } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
                bundle.putSerializable("background", (Serializable) Serializable.class.cast(backgroundItem));
            } else {
                throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("cropData")) {
            CropData cropData = (CropData) this.arguments.get("cropData");
            if (Parcelable.class.isAssignableFrom(CropData.class) || cropData == null) {
                bundle.putParcelable("cropData", (Parcelable) Parcelable.class.cast(cropData));
            } else if (Serializable.class.isAssignableFrom(CropData.class)) {
                bundle.putSerializable("cropData", (Serializable) Serializable.class.cast(cropData));
            } else {
                throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Stored as a primitive int, matching the getInt read in fromBundle.
        if (this.arguments.containsKey("mode")) {
            bundle.putInt("mode", ((Integer) this.arguments.get("mode")).intValue());
        }
        if (this.arguments.containsKey("pumpLevel")) {
            bundle.putInt("pumpLevel", ((Integer) this.arguments.get("pumpLevel")).intValue());
        }
        if (this.arguments.containsKey("uri")) {
            bundle.putString("uri", (String) this.arguments.get("uri"));
        }
        if (this.arguments.containsKey("filter")) {
            bundle.putString("filter", (String) this.arguments.get("filter"));
        }
        return bundle;
    }

    /**
     * Handles the keys the same way as toBundle but writes into a new SavedStateHandle. The
     * Parcelable or Serializable cast sets only the static type passed to set; the stored object
     * is the same.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("galleryItem")) {
            GalleryItem galleryItem = (GalleryItem) this.arguments.get("galleryItem");
            if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
                savedStateHandle.set("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
            } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
                savedStateHandle.set("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
            } else {
                throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("background")) {
            BackgroundItem backgroundItem = (BackgroundItem) this.arguments.get("background");
            if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || backgroundItem == null) {
                savedStateHandle.set("background", (Parcelable) Parcelable.class.cast(backgroundItem));
            } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
                savedStateHandle.set("background", (Serializable) Serializable.class.cast(backgroundItem));
            } else {
                throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("cropData")) {
            CropData cropData = (CropData) this.arguments.get("cropData");
            if (Parcelable.class.isAssignableFrom(CropData.class) || cropData == null) {
                savedStateHandle.set("cropData", (Parcelable) Parcelable.class.cast(cropData));
            } else if (Serializable.class.isAssignableFrom(CropData.class)) {
                savedStateHandle.set("cropData", (Serializable) Serializable.class.cast(cropData));
            } else {
                throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("mode")) {
            // Reboxes the int so the handle holds an Integer, which fromSavedStateHandle casts
            // back and unboxes.
            savedStateHandle.set("mode", Integer.valueOf(((Integer) this.arguments.get("mode")).intValue()));
        }
        if (this.arguments.containsKey("pumpLevel")) {
            savedStateHandle.set("pumpLevel", Integer.valueOf(((Integer) this.arguments.get("pumpLevel")).intValue()));
        }
        if (this.arguments.containsKey("uri")) {
            savedStateHandle.set("uri", (String) this.arguments.get("uri"));
        }
        if (this.arguments.containsKey("filter")) {
            savedStateHandle.set("filter", (String) this.arguments.get("filter"));
        }
        return savedStateHandle;
    }

    /**
     * Calls every getter, so it prints all seven values. getMode and getPumpLevel unbox, which
     * relies on both keys being present, as every construction path ensures.
     */
    public String toString() {
        return "BeforeAfterShareScreenArgs{galleryItem=" + getGalleryItem() + ", background=" + getBackground() + ", cropData=" + getCropData() + ", mode=" + getMode() + ", pumpLevel=" + getPumpLevel() + ", uri=" + getUri() + ", filter=" + getFilter() + "}";
    }

    /**
     * Collects arguments in its own map and gives each build call a copy. One Builder can
     * therefore produce several instances that differ by the setters called between builds.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's values so a caller can change a few arguments and
         * keep the rest. Later setter calls do not touch the source instance's map.
         */
        public Builder(BeforeAfterShareScreenArgs beforeAfterShareScreenArgs) {
            this.arguments.putAll(beforeAfterShareScreenArgs.arguments);
        }

        /**
         * Requires every argument up front and checks the object ones for null in parameter order.
         * The first null among galleryItem, background, cropData, uri and filter names the
         * exception. mode and pumpLevel are primitives and are stored without checks once cropData
         * passes.
         */
        public Builder(GalleryItem galleryItem, BackgroundItem backgroundItem, CropData cropData, int mode, int pumpLevel, String uri, String filter) {
            if (galleryItem != null) {
                this.arguments.put("galleryItem", galleryItem);
                if (backgroundItem != null) {
                    this.arguments.put("background", backgroundItem);
                    if (cropData != null) {
                        this.arguments.put("cropData", cropData);
                        this.arguments.put("mode", Integer.valueOf(mode));
                        this.arguments.put("pumpLevel", Integer.valueOf(pumpLevel));
                        if (uri != null) {
                            this.arguments.put("uri", uri);
                            if (filter != null) {
                                this.arguments.put("filter", filter);
                                return;
                            }
                            throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call makes a new instance from a copy of the current map. Building twice without
         * changes yields two distinct instances that compare equal.
         */
        public BeforeAfterShareScreenArgs build() {
            return new BeforeAfterShareScreenArgs(this.arguments);
        }

        /**
         * The Builder getters return the pending values as left by the latest constructor or
         * setter call.
         */
        public BackgroundItem getBackground() {
            return (BackgroundItem) this.arguments.get("background");
        }

        public CropData getCropData() {
            return (CropData) this.arguments.get("cropData");
        }

        public String getFilter() {
            return (String) this.arguments.get("filter");
        }

        public GalleryItem getGalleryItem() {
            return (GalleryItem) this.arguments.get("galleryItem");
        }

        public int getMode() {
            return ((Integer) this.arguments.get("mode")).intValue();
        }

        public int getPumpLevel() {
            return ((Integer) this.arguments.get("pumpLevel")).intValue();
        }

        public String getUri() {
            return (String) this.arguments.get("uri");
        }

        /**
         * Setters replace the stored value and return this for chaining. The object and String
         * setters reject null with the same message the from methods use, so a Builder never holds
         * a null argument.
         */
        public Builder setBackground(BackgroundItem backgroundItem) {
            if (backgroundItem != null) {
                this.arguments.put("background", backgroundItem);
                return this;
            }
            throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
        }

        public Builder setCropData(CropData cropData) {
            if (cropData != null) {
                this.arguments.put("cropData", cropData);
                return this;
            }
            throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
        }

        public Builder setFilter(String filter) {
            if (filter != null) {
                this.arguments.put("filter", filter);
                return this;
            }
            throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
        }

        public Builder setGalleryItem(GalleryItem galleryItem) {
            if (galleryItem != null) {
                this.arguments.put("galleryItem", galleryItem);
                return this;
            }
            throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
        }

        /**
         * Any int, including a negative one, is stored as is and later written to the bundle
         * unchanged.
         */
        public Builder setMode(int mode) {
            this.arguments.put("mode", Integer.valueOf(mode));
            return this;
        }

        public Builder setPumpLevel(int pumpLevel) {
            this.arguments.put("pumpLevel", Integer.valueOf(pumpLevel));
            return this;
        }

        public Builder setUri(String uri) {
            if (uri != null) {
                this.arguments.put("uri", uri);
                return this;
            }
            throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Checks keys in the same order as the from methods. For each key it first compares presence
     * in both maps, then the values, and returns false at the first difference. Object values use
     * a null-safe equals, while mode and pumpLevel compare as ints. The getClass test rejects null
     * and any object of another class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BeforeAfterShareScreenArgs beforeAfterShareScreenArgs = (BeforeAfterShareScreenArgs) obj;
        // Presence is compared before the value, so a key absent on one side and present with a
        // null value on the other still counts as different, even though both getters would return
        // null.
        if (this.arguments.containsKey("galleryItem") != beforeAfterShareScreenArgs.arguments.containsKey("galleryItem")) {
            return false;
        }
        if (getGalleryItem() == null ? beforeAfterShareScreenArgs.getGalleryItem() == null : getGalleryItem().equals(beforeAfterShareScreenArgs.getGalleryItem())) {
            if (this.arguments.containsKey("background") != beforeAfterShareScreenArgs.arguments.containsKey("background")) {
                return false;
            }
            if (getBackground() == null ? beforeAfterShareScreenArgs.getBackground() == null : getBackground().equals(beforeAfterShareScreenArgs.getBackground())) {
                if (this.arguments.containsKey("cropData") != beforeAfterShareScreenArgs.arguments.containsKey("cropData")) {
                    return false;
                }
                if (getCropData() == null ? beforeAfterShareScreenArgs.getCropData() == null : getCropData().equals(beforeAfterShareScreenArgs.getCropData())) {
                    if (this.arguments.containsKey("mode") != beforeAfterShareScreenArgs.arguments.containsKey("mode")) {
                        return false;
                    }
                    // Compared as unboxed ints. For instances built by this class, both maps hold
                    // an Integer here, so the unboxing finds a value.
                    if (getMode() != beforeAfterShareScreenArgs.getMode()) {
                        return false;
                    }
                    if (this.arguments.containsKey("pumpLevel") != beforeAfterShareScreenArgs.arguments.containsKey("pumpLevel")) {
                        return false;
                    }
                    if (getPumpLevel() != beforeAfterShareScreenArgs.getPumpLevel()) {
                        return false;
                    }
                    if (this.arguments.containsKey("uri") != beforeAfterShareScreenArgs.arguments.containsKey("uri")) {
                        return false;
                    }
                    if (getUri() == null ? beforeAfterShareScreenArgs.getUri() == null : getUri().equals(beforeAfterShareScreenArgs.getUri())) {
                        if (this.arguments.containsKey("filter") != beforeAfterShareScreenArgs.arguments.containsKey("filter")) {
                            return false;
                        }
                        if (getFilter() == null ? beforeAfterShareScreenArgs.getFilter() == null : getFilter().equals(beforeAfterShareScreenArgs.getFilter())) {
                            // Returns true only after all seven keys have matched in both presence
                            // and value.
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
