/*
 * Lazily created, synchronized singleton holding the UACredentialsModel that UACredentialsCallback
 * stores after a successful fetch.
 */
package profile.state;

import ca.belletro.ab.profile.models.UACredentialsModel;

public final class UACredentialsStore {

   public static UACredentialsStore instance;

   public UACredentialsModel uaCredentials;

   public static synchronized UACredentialsStore getInstance() {
      if ( instance == null )
         instance = new UACredentialsStore();

      return instance;
   }

}
