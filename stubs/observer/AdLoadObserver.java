// Stand-in for the load observer an AdMob mediation adapter may be given (see
// mediation.MediationAdListener).
package observer;

public interface AdLoadObserver {
}
