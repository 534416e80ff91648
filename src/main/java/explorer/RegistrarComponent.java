package explorer;

import android.content.Context;

import platform.PlatformComponent;

/**
 * Platform component behind the registrar: the context the registrar's services are hosted in.
 */
public interface RegistrarComponent extends PlatformComponent {
    Context getContext();
}
