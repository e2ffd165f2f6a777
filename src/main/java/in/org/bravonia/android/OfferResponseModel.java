package in.org.bravonia.android;

/**
 * Reply of StudentApiInterface.getOfferList. No screen of the app reads it yet, so it declares no
 * fields.
 */
public class OfferResponseModel {
}
