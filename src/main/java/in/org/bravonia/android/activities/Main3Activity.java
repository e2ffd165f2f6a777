package in.org.bravonia.android.activities;

import in.org.bravonia.android.activities.parentaddchild.ParentSignUpActivity;

/**
 * Where Back leads from the teacher and institute sign-up screens: the student and parent sign-up.
 * Its layout, activity_main3 (ActivityMain3Binding), holds the same form, view for view, as
 * ParentSignUpActivity's activity_parent_sign_up, so it is that screen.
 */
public class Main3Activity extends ParentSignUpActivity {
}
