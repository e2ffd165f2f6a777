package in.org.bravonia.android.api.apiinterfaces;

/**
 * Created by FilterActivity, which calls none of its endpoints yet, so it declares none.
 */
public interface SubjectApiInterface {
}
