/*
 * A screen that shows one fixed Arabic story in a scrolling text view between two banner ads and
 * lets the user share that text through the system share sheet. onCreate inflates the layout,
 * initialize binds the views and wires the toolbar and share button, and initializeLogic then
 * fills the text and requests both ads. The helper methods after onActivityResult rely only on
 * their arguments and the app's resources.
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

public class Ads29Activity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private FloatingActionButton _fab;
	private AdView adview3;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private TextView textview2;
	private AdView adview2;
	/**
	 * Holds the text taken from the story view on the most recent share tap and is overwritten on
	 * each tap.
	 */
	private String share ="";
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize runs, because every findViewById call
		// there needs these views to exist.
		setContentView(R.layout.ads29);
		initialize(_savedInstanceState);
		// Runs after initialize because it writes to textview2 and the ad views, which are null
		// until initialize assigns them.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = findViewById(R.id._toolbar);
		// The toolbar has to be installed as the action bar first, otherwise getSupportActionBar
		// on the next lines would return null.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The up arrow behaves like the system back key, so it closes this screen.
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
				// The text is read when the button is tapped, so the shared content is whatever
				// the view shows at that moment.
				share = textview2.getText().toString();
				Intent i  = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_TEXT, share);
				// A chooser makes the user pick a target app on every share instead of using a
				// saved default.
				startActivity(Intent.createChooser(i, "share using"));
			}
		});
	}
	
	private void initializeLogic() {
		// The whole story is one literal, and each \n\n gives a blank line between paragraphs.
		textview2.setText(" قصة حب بين إنسي وجنية\n\n حكى لنا رجلاً عجوزاً هذة القصة التى حدثت معه عندما كان شابا فى الثلاثين من عمرة ً، كان يعيش فى منطقة شرقية بالمملكة العربية السعودية، وكان يمتلك مزرعة صغيرة، وكان هذا الشاب يهتم بالزراعة وتربية الحيوانات كثيراً حيث يقضى معظم يومة فى مزرعتة الصغيرة يهتم بالزرع والحيوانات، ولا يذهب كثيراً إلى المدينة .\n\n وكان هذا الشاب معروفاً بحسن الخلق والتدين، كان محبوباً بين الناس، كما كان وسيماً لدرجة لا مثيل لها طلق الوجة حلو اللسان، مما كان يجعل كل من يراه يحبة على الفور لطيب صفاتة .\n\n وكانت مزرعته تقع وسط صحراء قاحلة لا يصلها مصادر ماء عديدة، فحاول الرجل البحث عن مصدر جديد للماء، ففكر فى إسئجار بعض العمال ليحفروا له بئراً عميقة تجلب الماء إلى مزرعتة الصغيرة . \n\nوفعلاً بدأ العمل فى الحفر حتى وجدوا نقطة فى الأرض تدل على وجود ماء فى هذا المكان، عاد الرجل يومها سعيداً يشعر بالأمل ونام فى غرفتة بالمزرعة وحيداً وإستيقظ قبل صلاة الفجر بقليل ليؤدي صلاته، ولكن بمجرد إستيقاظة شم رائحة عطر قوية جداً وغريبة، كانت الرائحة جميلة وكأنها من الجنة، كانت الرائحة قادمة البئر، تعجب الرجل كثيراً من هذا الأمر، وفجأة لمح طيف إمرأة شديدة الجمال والبياض،\n\n تقف بالقرب من البئر مغطاة بعباءة بيضاء رائعة ولها شعر طويل وكثيف رائع، رائعة الجمال لدرجة لا يمكن وصفها، وكانت هذة الرائحة الجميلة تنبعث منها فتزيدها جمالاً وأنوثة . وقف الرجل مدهوشاً من جمالها لا يستطع التحرك، وبداخلة ألف سؤال، من هذة المرأة ومن أى جاءت وما الذى أتي بها إلى هذا المكان، بعد مرور بعض الوقت إستجمع الرجل نفسه وسألها من أنتى، \n\nأجابته المرأة : لا يهم من أنا، قال لها الرجل ولكنه من الغريب أن تأتي وحدك لى هذا المكان وهذة المنطقة ليس بها أى سكان على الإطلاق، فعادت تقول له من جديد ليس المهم من أنا ومن أين جئت، فكر الرجل وقال فى نفسه أنها من الممكن أن تكون إبنة أحد عائلات البدو الذى يأتون إلى هذا المكان فى بعض الأوقات من السنة، عاد الرجل يسألها من جديد عن المكان الذى تريد الذهاب إلية وماذا تفعل بالمزرعة فى هذا الوقت المتأخر من الليل،\n\n قالت له أريد أن أقابلك غداً بعد المغرب فى تلة الرمل، فوافق الرجل على الفور وإتفقا على اللقاء . عاد الرجل إلى غرفته وهو غير مهتم على الإطلاق من هذة المرأة أو من أين جاءت، أصبح كل ما يشغل باله هو لقاءة معها غداً وجمالها الذى فتنه من النظرة الأولي، وبالفعل تم اللقاء بينهما فى اليوم التالي وكاد قلبة أن يتمزق من لهفة لقاءها، دار بينهما حوار مثير،\n\n قال لها الرجل : لم أتمكن من النوم منذ ليلة البارحة، أجابتة المرأة : أعرف، سألها من أين تعرف هذا، أجابت بإبتسامة رقيقة : أشعر بهذا، وبدأ الرجل يتغزل فى جمالها وحسنها وهى تكتفي فقط بإبتسامتها الساحرة حتى تأخر الوقت، فقالت له المرأة أنها يجب أن تذهب الآن، أراد الرجل أن يوصلها ولكنها رفضت وقالت أنها لا تحتاج لهذا، تردد الرجل وقال : ولكن الوقت تأخر ودخل الليل، تمسكت المرأة برفضها وذهبت قبل أن يكرر طلبة . \n\nأصبح الرجل يلتقي معها بشكل يومي فى نفس المكان والتوقيت، سحرة جمالها إلى أقصي درجة، وأصبح لا يفكر إلا بها ليل نهار، وأوقعة الشيطان فى فك مجامعة هذة المرأة معاشرة الازواج فزداد تعلقة وعشقه لها، ولكنه لم يرد أن يتمادي فى معصية الله عز وجل، فعرض عليها الزواج ولكنها كانت دوماً تتهرب منه، وفى يوم سألتة أغرب سؤال سمعة الرجل طوال حياتة، قالت له : إذا كنت جنية هل تريد أن تتزوجنى ؟ رد الرجل على الفور ظناً منه أنها تمازحة لتعرف مدى حبه لها : والله أتزوجك ولا أتركك أبداً، أجابته المرأة : أنا جنية، ضحك الرجل وقال لها : هذا ليس وقتاً للمزاح،\n\n أنا أريد أن أتزوجك وأحبك كثيراً، أشارت المرأة بيدها إلى مكان وقوف الرجل وقالت لها أنظر هناك أثر لك على الرمل، وأشارت بعد ذلك إلى الرمال تحتها وقالت : ولكن هل تري أثري على الرمال ؟ تعجب الرجل وقال : لا أري أثر ! حينها صدق الرجل أن حبيبتة جنية حقيقية، \n\nولكن هذا لم يمنعة من حبها، فقد عشقها إلى أقصي درجة وفتنه جمالها إلى أبعد مدي، قال لها أنا أحبك مهما كنتي وأريد أن أتزوجك، قالت له أن عشيرتها لن ترضى أن تتزوج إنسياً . بكت المرأة وعانقتة وقالت له أنها لا تريد أن تتعلق به أكثر من هذا، وأن حبهما مستحيل ولا يمكن أن يتم زواجهما أبداً،\n\n وفجأة إختفت المرأة من بين يدية، ولم تظهر مرة أخري ولم يراها أبداً من بعدها .. هجر الرجل مزرعتة وقاطع الحياة، وعلى الرغم من مرور السنوات حتى غطى الشيب شعر رأسة مازال هذا الرجل عاشقاً حد الجنون لهذة الجنية .\n\n\n");
		// Each banner gets its own request, and both register the same device id so that the
		// registered device is served test ads.
		adview3.loadAd(new AdRequest.Builder().addTestDevice("F941D671E80E56DA72A9D0D4887B0AA4").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("F941D671E80E56DA72A9D0D4887B0AA4").build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// The result is only handed to the superclass, because this screen starts no activity that
		// returns a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The position is measured in the view's window, not on the whole screen, and index 0
		// holds x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same call as getLocationX, but index 1 holds the y coordinate.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive. For min 1 and max 6, nextInt(6) gives 0 to 5, and adding 1
		// gives 1 to 6. If max is less than min, the bound is zero or negative and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can also hold positions whose value is false, so each entry is tested
		// before it is kept.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density. An input of 16 at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// The width is in physical pixels, taken from the current display metrics, so it depends
		// on the orientation at the time of the call.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// The height is also in pixels and follows the current orientation in the same way as the
		// width.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
