/*
 * Carries five sign-in values that are set once through the constructor and read back through
 * getters.
 */
package in.org.bravonia.android.beans;

/**
 * What a Google or Facebook sign-in hands over for a social sign-up: the provider ("google" or
 * "facebook"), the user's name and e-mail and the provider's id of the user.
 */
public class SocialLoginBody {

    /**
     * type is free text; nothing here restricts it to the two providers.
     */
    private String type;
    private String firstName;
    private String lastName;
    private String email;
    private String socialId;

    /**
     * There are no setters, so the object cannot change after construction; no argument is
     * checked, and null or empty values are kept as given.
     */
    public SocialLoginBody(String type, String firstName, String lastName, String email, String socialId) {
        this.type = type;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.socialId = socialId;
    }

    public String getType() {
        return type;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getSocialId() {
        return socialId;
    }
}
