/*
 * One ComponentFactory class serving two Firebase registrars, chosen by kind: kind 0 uses the
 * dynamic-links registrar and any other kind uses the sessions registrar. The two static instances
 * fix these choices.
 */
package firebase.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarFactory implements ComponentFactory {
  public static final RegistrarFactory DYNAMIC_LINK_FACTORY = new RegistrarFactory(0);
  public static final RegistrarFactory SESSIONS_FACTORY = new RegistrarFactory(1);
  public final int kind;

  public RegistrarFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object create(ComponentContainer container) {
    switch (this.kind) {
      case 0:
        return FirebaseDynamicLinkRegistrar.a(container);
      // Any kind other than 0, not just 1, reaches the sessions registrar.
      default:
        return FirebaseSessionsRegistrar.c(container);
    }
  }
}
