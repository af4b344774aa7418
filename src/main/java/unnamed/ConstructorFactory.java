package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Factory that uses a no-arg constructor.
 */
final class ConstructorFactory<T> implements ObjectConstructor<T> {

  private final Constructor<T> constructor;

  ConstructorFactory(ConstructorConstructor constructorConstructor, Constructor<T> constructor) {
    this.constructor = constructor;
  }

  @Override
  public final T construct() {
    try {
      return constructor.newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException("Failed to invoke " + constructor + " with no args",
          e.getTargetException());
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }
}
