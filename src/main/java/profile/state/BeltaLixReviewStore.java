/*
 * Lazily created singleton that holds the review and submit models for a change request. It starts
 * the review request, first clearing any earlier review result and then handing the request a
 * managed callback.
 */
package profile.state;

import ca.belletro.ab.common.BaseManager;
import ca.belletro.ab.profile.api.beltaLix.ReviewBeltaLixChangeRequest;
import ca.belletro.ab.profile.models.beltaLix.ReviewBeltaLixChangeModel;
import ca.belletro.ab.profile.models.beltaLix.SubmitReviewBeltaLixChangeModel;

import app.claims.drugexpense.CallbackDispatcher;
import app.util.FragmentCallback;

final public class BeltaLixReviewStore
{
   public static BeltaLixReviewStore instance;

   public ReviewBeltaLixChangeModel reviewBeltaLixChange;
   public SubmitReviewBeltaLixChangeModel submitReviewBeltaLixChange;
   public boolean reviewInProgress = false;

   /**
    * Synchronized so two threads calling this on first use cannot each create an instance.
    */
   public static synchronized BeltaLixReviewStore getInstance()
   {
      if ( instance == null )
         instance = new BeltaLixReviewStore();

      return instance;
   }

   public void requestReviewBeltaLixChange( FragmentCallback callback )
   {
      // Cleared first so a value left from an earlier review is not read while this request is
      // pending.
      reviewBeltaLixChange = null;

      new ReviewBeltaLixChangeRequest( BaseManager.createManagerCallback( callback, new CallbackDispatcher( this, 22 ) ) );
   }
}
