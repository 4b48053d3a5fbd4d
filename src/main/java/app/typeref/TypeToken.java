/*
 * Captures a full generic type at runtime where a Class object cannot express type arguments. One
 * constructor reads the type argument from the subclass's generic superclass, and the other takes
 * an explicit Type. Both canonicalise the type with Gson's internal helpers and cache its raw
 * class and hash. Equality compares the canonical types.
 */
package app.typeref;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

/**
 * Holds the type argument {@code T} of a direct anonymous subclass so that it
 * can be read at runtime.
 */
public class TypeToken<T> {
	public final Type type;
	public final Class rawType;
	/**
	 * Computed once from the canonical type, so hashCode agrees with equals.
	 */
	public final int hash;

	public TypeToken() {
		// Example: for new TypeToken<List<String>>() {} the superclass is TypeToken<List<String>>,
		// a ParameterizedType whose first argument is List<String>, so rawType becomes List.
		Type superclass = getClass().getGenericSuperclass();
		if (superclass instanceof ParameterizedType) {
			ParameterizedType parameterized = (ParameterizedType) superclass;

			// A parameterized superclass other than TypeToken itself, as in a subclass of a
			// subclass, falls through to the error below.
			if (parameterized.getRawType() == TypeToken.class) {
				type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
				rawType = $Gson$Types.getRawType(type);
				hash = type.hashCode();
				return;
			}
		} else if (superclass == TypeToken.class) {
			throw new IllegalStateException(
					"TypeToken must be created with a type argument: new TypeToken<...>() {}; "
							+ "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
		}

		throw new IllegalStateException("Must only create direct subclasses of TypeToken");
	}

	public TypeToken(Type type) {
		// Null is rejected with a NullPointerException before canonicalising.
		this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
		rawType = $Gson$Types.getRawType(this.type);
		hash = this.type.hashCode();
	}

	@Override
	public final boolean equals(Object o) {
		// The subclass is ignored: a token from the Type constructor equals an anonymous-subclass
		// token for the same type.
		return o instanceof TypeToken
				&& $Gson$Types.equals(type, ((TypeToken) o).type);

	}

	@Override
	public final int hashCode() {
		return hash;
	}

	@Override
	public final String toString() {
		return $Gson$Types.typeToString(type);
	}
}
