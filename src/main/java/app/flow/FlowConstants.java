/*
 * Holds DEFAULT_CONTEXT, the DefaultContextCombiner singleton, checked as a three-argument
 * function when the class loads.
 */
package app.flow;

import intrinsics.TypeIntrinsics;

import functions.Function3;

public abstract class FlowConstants {
   public static final Function3 DEFAULT_CONTEXT;

   static {
      DefaultContextCombiner defaultContextCombiner = DefaultContextCombiner.INSTANCE;
      TypeIntrinsics.checkFunctionOfArity(3, defaultContextCombiner);
      DEFAULT_CONTEXT = defaultContextCombiner;
   }
}
