/*
 * Shows one fixed Arabic story in a scrolling screen between two banner ads, and lets the user
 * share that text through the system share chooser. onCreate inflates the layout, then initialize
 * binds the views and wires the toolbar back arrow and the floating button, then initializeLogic
 * fills the text and requests both ads. initializeLogic must run after initialize because it uses
 * the view fields that initialize assigns. The helpers after onActivityResult are marked
 * deprecated and nothing in this class calls them.
 */
package com.zenroro.stories.sas;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class Ads7Activity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	private FloatingActionButton _fab;
	
	/**
	 * Starts empty and is overwritten with the displayed text on each button tap, just before the
	 * share intent is built; nothing else reads it.
	 */
	private String share = "";
	
	private AdView adview3;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private TextView textview2;
	private AdView adview2;
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.ads7);
		// The order matters: setContentView must come first so findViewById can find the views,
		// and initialize must set the fields before initializeLogic dereferences them.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// Shows the up arrow in the action bar; the navigation listener below decides what tapping
		// it does.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				// The arrow behaves exactly like the system back button, so it closes this screen
				// instead of navigating to a parent activity.
				onBackPressed();
			}
		});
		
		_fab = findViewById(R.id._fab);
		adview3 = findViewById(R.id.adview3);
		vscroll1 = findViewById(R.id.vscroll1);
		linear2 = findViewById(R.id.linear2);
		textview2 = findViewById(R.id.textview2);
		adview2 = findViewById(R.id.adview2);
		
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The text is read at tap time, so the share carries whatever textview2 shows at
				// that moment, which here is always the story set in initializeLogic.
				share = textview2.getText().toString();
				//Intent to send content
				Intent intent = new Intent(Intent.ACTION_SEND);
				//set MIME text/plain
				intent.setType("text/plain");
				//add share content
				intent.putExtra(Intent.EXTRA_TEXT, share);
				// createChooser makes the app picker appear on every tap, even if the user set a
				// default app for plain text, and titles it "share using".
				startActivity(Intent.createChooser(intent, "share using"));
			}
		});
	}
	
	private void initializeLogic() {
		// The whole story is one concatenated string literal whose "\n" pairs make the blank lines
		// between paragraphs; the text shown and shared is changed here.
		textview2.setText("بقايا حب\n" + "\n" + "احداثها رومانسية ملتهبة، وتفاصيلها تنقلك الي عالم آخر من الحب والرومانسية والغرام، الذي يخيم عليه الحزن والبكاء، \n" + "استيقظت في الصباح علي صوت المنبه وهي تقاوم النوم بكل طاقتها، رفعت رأسها عن الوساده وهي تشعر بثقل كبير، \n" + "\n" + "فتحت عيونها بصعوبة لتتفقد هاتفها لعل احد اتصل بها ليلاً، ولكن كالعادة لم تجد من تذكرها، قالت بتكاسل شديد وبحروف ثقيلة : لا اريد الذهاب الي المدرسة، ثم وقفت تجر جسدها النحيل لتقوم بتجهيز نفسها للذهاب للمدرسة رغماً عنها وهي تطلق تنهيدات تعبر من خلالها عن غضبها وشعورها بالسأم والتعب، لا يزال تأثير المخدر يسري بجسدها ولكنها تحاول التغلب عليه .\n" + "\n" + "خلال سيرها سمعت صوت يقول : هاي، لايم: تقف هناك عند اخر الممر، وللأسف لا تبدو بخير، استمرت في سيرها تبحث عن مصدر الصوت في فضول، ثم سمعت من جديد احدهم ينادي : هاي جونغ لايم، كيف لك ألا تجيبي على اتصالاتي ؟ اقتربت منها زميلتها داهي وهي تحتضنها ثم اخذت تنظر اليها بتعاطف وهي تراقب ملامحها الشاردة .\n" + "\n" + "داهي: لما لم تأتي أمس وأول أمس يا لايم؟ لقد قلقت عليك.\n" + "تحدثت داهي بشفقه وهي تنظر الى عينيها : هل أنتِ بخير يا لايم؟\n" + "اجابت لايم بصوت ضعيف : نعم .\n" + "فتابعت داهي الحديث : هل علمتِ ما حدث؟\n" + "قالت لايم بقلق: ماذا حدث ؟ وعلمت ماذا؟\n" + "تداركت داهي الموقف وقالت بتوتر: لا شيء.. سأذهب مضطره للرحيل.\n" + "\n" + "ربطت داهي علي كتفيها برفق ثم رحلت في صمت وبداخلها تحدث نفسها قائلة : م أرى لايم من قبل بهذه الحالة، ورغم ذلك لا أظنها علمت بالأمر ومايحدث من ورائها، فإن عرفت لكانت حالتها أسوأ بالكاد، التفتت داهي وسط الممر وسألتها : هل ستذهبين الي العمل اليوم بعد المدرسة ؟ فقالت لايم : لا، سأذهب الى المنزل، فلست بحالة تسمح لي بالعمل، \n" + "\n" + "بدات ملامح القلق علي وجه صديقتها، فقامت لايم بتطمئنتها قائلة : لا تقلقي، سأذهب الى المنزل وفي المساء سآتي الى زيارتك والحديث معك قليلاً، فلقد عثرت على عمل آخر، سألت داهي عن مكان العمل فأجابت لاين : سوف اخبرك بكل التفاصيل في المساء، ولكن أين بيكي ؟ لقد اتصلت بها ولكنها لم ترد ولم أراها اليوم .\n" + "\n" + "توسعت عيني داهي وأجابت في توتر: لماذا تسألين عنها؟\n" + "لاحظت لاين ذلك: ولما أنتِ متوترة لهذا الحد؟\n" + "حاولت داهي ان تستعيد صلابتها وقالت : لست قلقة اسالك فقط .\n" + "تعجبت لايم من الموقف وأسلوب داهي في الحديث ولكنها لم تطيل الحديث فهي مُرهقة للغاية.\n" + "\n" + "اعادت داهي سؤالها : هل انتي بخير ؟\n" + "فهزت رأسها : اجل بخير .\n" + "داهي: يبدو أنك بحاجه الى الراحة، يمكنك العودة الى المنزل وسأغطي غيابك اليوم.\n" + "لايم: حسناً، شكراً داهي.\n" + "\n" + "كانت حالة لايم سيئة للغاية ولا تسمح لها بالتفكير في الدراسة او العمل، فبدأت بالسير للخروج من المرر، وقفت عند باب الخروج ونظرت الي السماء الملبدة بالغيوم، وما هي الا لحظات حتي بدأ المطر يهطل بقوة، كانت السيارة التي طلبتها لتوها قد وصلت، دخلت السيارة والقلق ينمو بداخلها دون أن تعلم ما سببه، فنظرت من النافذه لتجد شاب وفتاة يدخلان الى المطعم، دققت النظر إنها تعرفهما، ولكن الرؤية من زجاج السيارة مشوشة بفعل الأمطار.\n" + "\n" + "سألها السائق عن وجهتها ولكنها كانت شاردة، كرر السؤال دون أن تجبه، خرجت من السيارة وتبعتهما، وقد ذهلت من المنظر الذي رأته، إنها تجلس بين أحضانه، يحيط ذراعه بكتفيها وهي تضع رأسها على صدره، أيعقل أن يفعلا هذا !! بيكي وسيهون، انقبض قلبها بشدة وظلت واقفة مكانها لا تقوي علي التحرك، لتقع عينا سيهون عليها بالصدفة، انتبه اليها وقام مهرولاً.\n" + "\n" + "بادرت لايم بالخروج، خرج سيهون ورائها ليلحق بها تحت المطر، امسك يدها بصعوبة ليجبرها على الوقوف، قال لها : ارجوكي انتظري بإمكاني أن اشرح لك، توقفت لايم ونظرت الى يدها التي يمسكها طالبة منه أن يتركها، ولكنه ظل صامتاً.\n" + "\n" + "لايم: ألم تقل انك ستسافر الى الصين لزيارة أحد اقاربك؟ هل عدت في غضون يومين؟ أم انك لم تذهب ف الأساس؟ أم انها كانت مجرد خدعة لتنعم بالخروج معها دون علمي؟ ساد الصمت للحظات ودقات قلبها تتسارع بشدة، وجسدها لا يتوقف عن الارتجاف، ثم تابعت بصوت حاد والدموع تنهمر من عينيها، لم أتخيل يوماً أن تنحط الى هذا المستوى الحقير يا سيهون.\n" + "\n" + "حاولت ان تبعد يده ولكنه لم يسمح لها، جذبها اليه بقوة وهو يعتذر لها قائلاً : أنا آسف يا لايم، حقاً آسف، ابعدته لايم عنها وتحركت لتذهب، ولكنها لم تكاد تبتعد حتى سمعت إسمها على لسان بيكي التي كانت أقرب صديقة لها .. لايم… صرخة آخرى سقطت لتوها لايم على الأرض مفارقة الحياة، لقد فات الأوان ولم يستطع سيهون إرضائها، كانت آخر ما تسمعه هو أسمها على لسان حقيرين، أطلقت على كل منهما لقباً ذات يوم، الأولى هي توأم روحها والثاني وهو نصفها الأخر .\n" + "\n" + "");
		// Each request registers the same test device id, so that device gets test ads instead of
		// live ones; the two banners are loaded independently.
		adview3.loadAd(new AdRequest.Builder().addTestDevice("F941D671E80E56DA72A9D0D4887B0AA4").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("F941D671E80E56DA72A9D0D4887B0AA4").build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass, because this screen starts no activity for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not keep a reference to this activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow gives coordinates relative to the activity window, not the physical
		// screen, so the status bar can shift the values.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The bounds are inclusive: for min 1 and max 6, nextInt(6) yields 0 to 5, and adding 1
		// gives 1 to 6; if max is less than min, nextInt gets a non-positive bound and throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can keep entries for positions that were unchecked with a false value,
		// so the loop keeps only the keys whose value is true.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels using the current display density, for
		// example 16 dp on a density of 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the current display metrics, so the value swaps with the height when the device
		// rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
