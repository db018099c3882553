/*
 * Declares resolving a value of any type through a Provider callback.
 */
package app.callbacks2;

public interface Resolver {
   <T> T resolve(Provider<T> provider);

   public interface Provider<T> {
      T provide();
   }
}
