/*
 * Finds and runs startup initializers named in a metadata bundle, running each one's dependencies
 * first and detecting cycles. discoverInitializers loads every key whose value equals the startup
 * marker string and keeps the classes that implement Initializer. It then calls
 * initializeComponent on each, which recurses into dependencies and caches every result, so each
 * initializer is created and run at most once. One instance is built lazily through double-checked
 * locking on lock and the volatile field.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import ca.belletro.ab.R;

import tracing.TraceSettings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
   public static final Object lock = new Object();
   /**
    * volatile lets the unlocked first check see a fully constructed instance published by another
    * thread.
    */
   public static volatile AppInitializer instance;

   public final Context appContext;

   /**
    * Holds the Initializer classes found in the metadata.
    */
   public final HashSet discovered;

   /**
    * Maps each initializer class to the object its create returned; this is the cache that stops a
    * second run.
    */
   public final HashMap initialized;

   @SuppressWarnings({
      "unchecked",
      "rawtypes"
   })
   public AppInitializer(Context applicationContext) {
      // The application context is kept instead of the passed context, so a short-lived context is
      // not retained.
      this.appContext = applicationContext.getApplicationContext();
      this.discovered = new HashSet();
      this.initialized = new HashMap();
   }

   public static AppInitializer getInstance(Context context) {
      if (AppInitializer.instance == null) {
         synchronized (AppInitializer.lock) {
            if (AppInitializer.instance == null) {
               AppInitializer.instance = new AppInitializer(context);
            }
         }
      }
      return AppInitializer.instance;
   }

   @SuppressWarnings({
      "unchecked",
      "rawtypes"
   })
   public final void discoverInitializers(Bundle metaData) {
      Context _app = this.appContext;
      String _key = _app.getString(R.string.androidx_startup);
      // A null bundle makes discovery do nothing, although the marker string has already been
      // read.
      if (metaData == null) {
         return;
      }
      try {
         // One parents set is shared by the whole loop. Each component removes itself after a
         // successful create, so the set is empty again between top-level calls.
         HashSet<Class> parents = new HashSet<>();
         // Every meta-data entry whose value is the startup marker names an initializer class.
         for (String key : metaData.keySet()) {
            String value = metaData.getString(key,
               null);
            if (_key.equals(value)) {
               Class<?> clazz
                  = Class.forName(key);
               if (Initializer.class.isAssignableFrom(clazz)) {
                  discovered.add(clazz);
               }
            }
         }

         // Components already built as a dependency of an earlier one are returned from the cache
         // instead of being run again.
         for (Class component : (HashSet<Class>) discovered) {
            initializeComponent(component,
               parents);
         }
      } catch (ClassNotFoundException exception) {
         throw new StartupException(exception);
      }
   }

   @SuppressWarnings({
      "unchecked",
      "rawtypes"
   })
   public final Object initializeComponent(
      Class component,
      HashSet parents) {
      if (TraceSettings.isEnabled()) {
         Trace.beginSection(component.getSimpleName());
      }
      try {
         // parents holds the components currently being initialized.
         if (parents.contains(component)) {
            // Example: if A depends on B and B on A, A enters parents, then B enters, then B's
            // dependency A is found there. The IllegalStateException thrown inside A's try block
            // reaches the caller wrapped in a StartupException.
            String message = String.format(
               "Cannot initialize %s. Cycle detected.",
               component.getName());
            throw new IllegalStateException(message);
         }
         Object result;
         if (!initialized.containsKey(component)) {
            parents.add(component);
            try {
               Initializer instance =
                  (Initializer) component.getDeclaredConstructor().newInstance();
               List<Class> dependencies = instance.dependencies();
               if (!dependencies.isEmpty()) {
                  for (Class clazz : dependencies) {
                     if (!initialized.containsKey(clazz)) {
                        // The dependency's result is not used here; it is only cached in
                        // initialized for later lookups.
                        initializeComponent(clazz,
                           parents);
                     }
                  }
               }
               // create runs only after every dependency has finished. The component then leaves
               // parents, so reaching it again through another path is not mistaken for a cycle.
               // If create fails, the component stays in parents and is never cached.
               result = instance.create(appContext);
               parents.remove(component);
               initialized.put(component,
                  result);
            } catch (Throwable throwable) {
               throw new StartupException(throwable);
            }
         } else {
            // The cached result is returned as stored, including null if create returned null.
            result = initialized.get(component);
         }
         return result;
      } finally {
         Trace.endSection();
      }
   }
}
