/*
 * Supplies the settings the Cast framework starts with: a saved session is resumed, the
 * reconnection service is switched on, and one custom message namespace is declared.
 */
package com.draleRix;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CastOptionProvider implements OptionsProvider {
    /** Provides instance of CastOptions for initializing Cast.framework. */
    @Override  // com.google.android.gms.cast.framework.OptionsProvider
    @NonNull
    @NotNull
    public CastOptions getCastOptions(@NonNull @NotNull Context context) {
        // Only namespaces in this list are declared as supported, here a single custom one.
        List<String> namespaces = new ArrayList<>();
        namespaces.add("urn:x-cast:custom_namespace");
        return new CastOptions.Builder()
                .setResumeSavedSession(true)
                .setEnableReconnectionService(true)
                .setSupportedNamespaces(namespaces)
                .build();
    }

    @Override // com.google.android.gms.cast.framework.OptionsProvider
    @Nullable
    @org.jetbrains.annotations.Nullable
    public List<SessionProvider> getAdditionalSessionProviders(@NonNull @NotNull Context context) {
        // Null here means no session providers are added beyond the framework's default Cast
        // provider.
        return null;
    }
}
