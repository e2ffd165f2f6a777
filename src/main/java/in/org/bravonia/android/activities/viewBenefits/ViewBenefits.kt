/*
 * Displays a referral code and star counts that arrive as string extras, and lets the user copy
 * the code, share an invite message, or open the terms page in an in-app web view. All values come
 * from the launching Intent, and the listeners read the code back from the on-screen text.
 */
package `in`.org.bravonia.android.activities.viewBenefits

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import `in`.org.bravonia.android.R
import `in`.org.bravonia.android.chrometabs.WebViewActivity

class ViewBenefits : AppCompatActivity() {
    /**
     * Kept as a field because the copy and invite listeners read the displayed code later.
     */
    private lateinit var tvCode: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_benefits)
        setupUI()
    }

    private fun setupUI() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        tvCode = findViewById(R.id.tvCode)
        val tvTotalStar = findViewById<TextView>(R.id.myTotalStar)
        val tvMyStar = findViewById<TextView>(R.id.tvMyStar)
        val tvTheirStar = findViewById<TextView>(R.id.tvTheirStar)
        val tvInvite = findViewById<TextView>(R.id.tvInvite)
        val tvTermsConditions = findViewById<TextView>(R.id.tvTermsCondition)
        val ivCopy = findViewById<ImageView>(R.id.ivCopy)


        // The !! throws if the activity is started with no extras at all; an absent key just gives
        // null and empty text.
        tvCode.text = intent.extras!!.getString("referralCode")
        tvTotalStar.text = intent.extras!!.getString("totalStar")
        tvMyStar.text = intent.extras!!.getString("referStar")
        tvTheirStar.text = intent.extras!!.getString("referralStar")

        ivCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Trimming drops surrounding whitespace, so the clipboard holds only the code.
            val clip = ClipData.newPlainText("Code", tvCode.text.toString().trim())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@ViewBenefits, "Code copied", Toast.LENGTH_SHORT).show()
        }

        toolbar.setNavigationOnClickListener {
            finish()
        }

        tvInvite.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            // The message is built as first half + " (CODE)- " + second half, then a store listing
            // address ending in this app's package name. For example, code ABC gives "... (ABC)-
            // ...".
            intent.putExtra(
                Intent.EXTRA_TEXT, applicationContext.getString(R.string.inviting_first_half) + " (" + tvCode.text + ")- " + applicationContext.getString(R.string.inviting_second_half) + " \nhttps://play.google.com/store/apps/details?id=" + packageName
            )
            // The chooser lists every app that accepts plain-text ACTION_SEND.
            startActivity(Intent.createChooser(intent, "Share Referral Code"))
        }

        tvTermsConditions.setOnClickListener {
            // Opens the terms page with the localized terms title.
            startActivity(
                WebViewActivity.getStartIntent(  this@ViewBenefits,
                    "https://www.learning-portal.example/terms-of-use/",  resources.getString(R.string.terms_and_conditions)))
        }
    }
}
