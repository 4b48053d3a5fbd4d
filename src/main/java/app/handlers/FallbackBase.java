package app.handlers;

import adapters.AdapterBase;

/**
 * Adds no members to AdapterBase.
 */
public final class FallbackBase extends AdapterBase {
}
