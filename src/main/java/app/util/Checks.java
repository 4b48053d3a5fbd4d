/*
 * Static bridges that let Java code call Kotlin's Intrinsics checks, Result and array helpers,
 * Hilt's fragment context flag and Play services' Tasks. Each method only forwards its arguments
 * and returns the library's answer. Several names share one target, so editing one leaves its
 * siblings as they were. No state is kept, so calls need no order.
 */
package app.util;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.io.IOException;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime checks and helpers the Java code calls, under the names it calls them by.
 * The name or expression comes first and the value second; each call goes to the library.
 */
public class Checks {
    /**
     * Protected, so only subclasses or classes in this package can create an instance; every
     * member is static anyway.
     */
    protected Checks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        // Throws NullPointerException when value is null, with a message naming the parameter;
        // otherwise returns normally.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        // Also throws on null, but the message names the expression that produced the null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        // Always throws UninitializedPropertyAccessException naming the lateinit property, so
        // callers never continue past it.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal; otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwOnFailure(Object result) {
        // Throws the wrapped Throwable when result is a failure made by createFailure; any other
        // value passes through.
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object[] collectionToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] collectionToArrayTyped(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Appends one element the way kotlin's joinTo does: transformed, as text, or as toString(). */
    public static void appendElement(Appendable appendable, Object element, Function1 transform) {
        try {
            if (transform != null) {
                // The transform's result is cast to CharSequence, so a transform returning
                // anything else throws ClassCastException.
                appendable.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                // Appendable writes a null CharSequence as the four characters null, as joinTo
                // does.
                appendable.append((CharSequence) element);
            } else if (element instanceof Character) {
                appendable.append((Character) element);
            } else {
                appendable.append(element.toString());
            }
        } catch (IOException e) {
            // IOException is checked, so it is rethrown unchecked with the original as its cause.
            throw new RuntimeException(e);
        }
    }

    public static boolean isGetContextFixDisabled(Context context) {
        // These four methods give the same answer for the same context and differ only in name.
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextChecked(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static Task failedTask(Exception exception) {
        // Returns a Task that has already failed with exception; listeners added to it receive
        // that exception.
        return Tasks.forException(exception);
    }
}
