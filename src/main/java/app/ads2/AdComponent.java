package app.ads2;

/**
 * Injector of BaseAdFragment, implemented by the fragment component (FragmentCImpl); HiltFragment
 * injects through it.
 */
public interface AdComponent {
}
