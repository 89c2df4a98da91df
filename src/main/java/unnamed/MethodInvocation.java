package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/** A method invocation including the method and its arguments. */
public final class MethodInvocation {
  private final Method method;
  private final List<?> args;

  /**
   * args is kept as an unmodifiable view, so later changes to the caller's list still show through
   * it.
   */
  MethodInvocation(Method method, List<?> args) {
    this.method = method;
    this.args = Collections.unmodifiableList(args);
  }

  /** Returns the method. */
  public Method getMethod() {
    return method;
  }

  @Override
  public String toString() {
    // Produces output like "pkg.Foo.bar() [1, 2]", with the argument list after the method.
    return String.format(
        "%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), args);
  }
}
