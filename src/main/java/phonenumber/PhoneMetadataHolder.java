/*
 * Prepares loading of phone-number metadata from three proto resources on the classpath, building
 * one store per resource path from a supplied resource source. A static initializer runs the
 * constructor once with a ResourceOpener when the class is initialized.
 */
package phonenumber;

import app.metadata.MetadataReader;
import app.metadata.ResourceOpener;

import loading.ResourceSource;

import sources.MetadataPath;

/**
 * Each of the three metadata paths gets its own MetadataEntryStore. All three share one MetadataReader
 * and one resource source.
 */
public final class PhoneMetadataHolder {
    public final MetadataReader shortNumberLoaderOwner = new MetadataReader();
    public final MetadataPath phoneNumberMetadata = new MetadataPath("/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto");

    static {
        // Runs at class initialization, so the three stores are built as soon as the class loads,
        // even if no caller constructs an instance.
        new PhoneMetadataHolder(new ResourceOpener());
    }

    public PhoneMetadataHolder(ResourceSource resourceOpener) {
        MetadataPath shortNumberMetadata = new MetadataPath("/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto");
        MetadataPath alternateFormats = new MetadataPath("/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto");
        // The stores are built in the order main, short-number, alternate formats, each with its
        // own integer as the last argument.
        new MetadataEntryStore(this.phoneNumberMetadata, resourceOpener, this.shortNumberLoaderOwner, 0);
        new MetadataEntryStore(shortNumberMetadata, resourceOpener, this.shortNumberLoaderOwner, 2);
        new MetadataEntryStore(alternateFormats, resourceOpener, this.shortNumberLoaderOwner, 1);
    }
}
