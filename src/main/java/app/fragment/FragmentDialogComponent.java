package app.fragment;

/**
 * Injector of {@code MediaTabsFragment}, implemented by FragmentCImpl. The fragment's Hilt base
 * casts its component to this type, then to FragmentCImpl, and reads the providers.
 */
public interface FragmentDialogComponent {
}
