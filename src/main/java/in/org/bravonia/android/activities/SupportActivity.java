/*
 * Shows a support screen whose buttons open a help video in the app's player, a WhatsApp chat, an
 * e-mail app or the features tour, each through an Intent. onCreate sets the layout, binds the
 * @OnClick handlers with ButterKnife and wires the back and home icons. It then picks a help page
 * address into url from the logged-in user's role. Alertlanguage shows a language dialog and
 * starts the player with another video once a language is picked.
 */
package in.org.bravonia.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import in.org.bravonia.android.R;
import in.org.bravonia.android.beans.User;
import in.org.bravonia.android.dialogs.LanguageSelectionDialog;

/**
 * Support screen with a help video, WhatsApp and e-mail contact and a link to the features tour.
 */
public class SupportActivity extends AppCompatActivity {
    /**
     * Role of the logged-in user; null when there is no logged-in user or it has no role.
     */
    private String role;
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        // Binding must follow setContentView, since ButterKnife looks the buttons up among the
        // window's views.
        ButterKnife.bind(this);

        ImageView ivBack = findViewById(R.id.ivBack);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.support));

        ivBack.setOnClickListener(view -> finish());

        ImageView ivHome = findViewById(R.id.ivHome);
        ivHome.setVisibility(View.VISIBLE);
        ivHome.setOnClickListener(view -> {
            Intent in = new Intent(SupportActivity.this, DrawerMenuActivity.class);
            // NEW_TASK with CLEAR_TASK empties the task, so the drawer menu becomes the only
            // screen in it.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(in);
            finish();
        });

        //Fetching role from logged in user
        User loggedInUser = User.getLoggedInUserInstance(this);
        if (loggedInUser != null) {
            role = loggedInUser.getRole();
        }
        // Switching on a null String throws NullPointerException, so without a role setup stops
        // here and url stays null.
        if (role == null) {
            return;
        }
        //To check which role it is
        switch (role) {
            // Role names match case-sensitively; any other role leaves url null.
            case "student":
                url = "https://www.youtube.com/embed/wo9bSagh4dU";
                break;
            case "teacher":
                url = "https://www.school.example/support-videos/teachers/?hide_header=\"true\"";
                break;
            case "parent":
                url = "https://www.school.example/support-videos/parents/?hide_header=\"true\"";
                break;
            case "institute":
                url = "https://www.school.example/support-videos/institutes/?hide_header=\"true\"";
                break;
        }
    }

    /**
     * To open the support video in the player.
     */
    @OnClick(R.id.btnViewVideo)
    void onVideoClick() {
        // The player reads these string extras by key, so the names must match what it expects;
        // passTime is passed as text, not as a number.
        Intent intentNew = new Intent(this, NewYoutubePlayerActivity.class);
        intentNew.putExtra("passPlaylistId", "PLkMW1bv6EVYox--Q877OSuTeGpVfoX67L");
        intentNew.putExtra("videoId", "ytZoDpZkG9U");
        intentNew.putExtra("passTime", "0");
        intentNew.putExtra("thumbnail", "");
        intentNew.putExtra("isFrom", "AdditionalVideo");
        startActivity(intentNew);
    }

    @OnClick(R.id.btnWhatsAppUs)
    void onWhatsAppClick() {
        // ACTION_VIEW on an https address lets the system choose which installed app or browser
        // opens it.
        Intent i = new Intent(Intent.ACTION_VIEW);
        String url = "https://api.whatsapp.com/send?phone=+910000000000";
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * To open default email application.
     */
    @OnClick(R.id.btnEmailUs)
    void onEmailClick() {
        // ACTION_VIEW with a mailto URI lets the system pick an e-mail app; if no app can handle
        // it, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("mailto:support@school.example"));
        startActivity(intent);
    }

    /**
     * To open features activity.
     */
    @OnClick(R.id.btnFeatures)
    void onFeaturesClick() {
        Intent intent = WelcomeActivity.getStartIntent(this, true);
        startActivity(intent);
    }

    public void Alertlanguage() {
        // The callback runs after the user picks a language in the dialog. It opens the player
        // with the same playlist as onVideoClick but a different video.
        LanguageSelectionDialog languageSelectionDialog = new LanguageSelectionDialog(
                data -> {
                    data.getLanguageCode().equals("hi");
                    Intent intentNew = new Intent(this, NewYoutubePlayerActivity.class);
                    intentNew.putExtra("passPlaylistId", "PLkMW1bv6EVYox--Q877OSuTeGpVfoX67L");
                    intentNew.putExtra("videoId", "vxiBZskEM4A");
                    intentNew.putExtra("passTime", "0");
                    intentNew.putExtra("thumbnail", "");
                    intentNew.putExtra("isFrom", "AdditionalVideo");
                    startActivity(intentNew);


                }, 2);
        languageSelectionDialog.showLanguageDialog(this);
    }
}
