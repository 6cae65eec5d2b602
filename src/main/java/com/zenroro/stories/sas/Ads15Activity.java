/*
 * An Android screen that shows one fixed long text between two banner ads and lets the user share
 * that text through the system share chooser. onCreate inflates the layout first, then initialize
 * looks up the views and wires the toolbar back arrow and the floating button, then
 * initializeLogic fills the text and requests both ads. That order matters because initializeLogic
 * uses view fields that stay null until initialize has run. The share field holds the text most
 * recently copied from the TextView by the floating button. The deprecated helpers at the end are
 * not called anywhere in this class.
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

public class Ads15Activity extends AppCompatActivity {
	
	/**
	 * Starts empty and is overwritten with the displayed text on each floating button tap, just
	 * before it goes into the share intent.
	 */
	private String share = "";
	
	private Toolbar _toolbar;
	
	private FloatingActionButton _fab;
	private AdView adview3;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private TextView textview2;
	private AdView adview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.ads15);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// getSupportActionBar only returns the toolbar after setSupportActionBar above has
		// installed it, so these two lines must stay after that call.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Makes the toolbar arrow behave like the system back button, which finishes this
				// screen by default.
				onBackPressed();
			}
		});
		
		_fab = findViewById(R.id._fab);
		adview3 = findViewById(R.id.adview3);
		vscroll1 = findViewById(R.id.vscroll1);
		linear2 = findViewById(R.id.linear2);
		textview2 = findViewById(R.id.textview2);
		adview1 = findViewById(R.id.adview1);
		
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The text is read at tap time, so the shared text always matches what the
				// TextView shows at that moment.
				share = textview2.getText().toString();
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, share);
				// Wrapping the intent in a chooser makes the system show its app picker each time
				// instead of reusing a default app.
				startActivity(Intent.createChooser(sendIntent, "share using"));
			}
		});
	}
	
	private void initializeLogic() {
		// The full text lives in code rather than in resources, so changing it means editing this
		// string; the \n\n pairs make the blank lines between paragraphs.
		textview2.setText("عيد الحب\n\nجاءت قصّة عيد الحبّ من القدّيسين اللذين تمّ تكريمهما في الرّابع عشر من شهر فبراير، فالقدّيس الأوّل كان يعيش في روما، أمّا القدّيس الآخر فكان يعيش في مدينة تورني. وكان يحتفل الرومان الوثنيّون بهذا اليوم أيضاً وهو يصادف عندهم عطلة الرّبيع والّتي تعبّر عن مفهوم الحب الإلهي من خلال تقديم القربان إلى الآلهة في تاريخ 14 فبراير داخل روما. في القرن الثّالث الميلادي.\n\nأمّا عند المسيحيين فقد ظهر عيد الحبّ نسبةً إلى القدّيسين الّذين يحملان اسم فالنتين واللذان عاشا في بدايات العصور الوسطى، فأحد القدّيسين كان يعيش في تورني؛ حيث قتل في عهد الامبراطور اورليان بسبب الاضطهاد الّذي كان يعيشه المسيحيون في تلك الفترة. وعلى الرّغم من أنّه يتمّ الاحتفال بعيد الفالنتين نسبة إلى هذين القدّيسين إلّا أنّ حياتهما لا يوجد بها أيّة رومانسيّة .\n\nأمّا قصّة القدّيس فالنتين الّذي كان يعيش في روما والذي قتل عام 269 م، تمّ اضطهاده بسبب اعتناقه للمسيحيّة؛ حيث استدعى الإمبراطور الروماني كلوديس الثاني القدّيس فالنتين، وتناقشا معاً؛ حيث إنّ الامبراطور أعجب بالقدّيس فالنتين، وحاول أن يقنعه بأن يتخلّى عن المسيحيّة، ويدخل\u00a0الديانة\u00a0الوثنيّة إلّا أنّه رفض، وحاول أن يقنع الإمبراطور بالدّخول إلى الدّيانة المسيحيّة لذلك تمّ تنفيذ حكم الإعدام فيه.\n\nوبدأت القصّة عندما رفض القسّيس فالنتين قانوناً لم يكن تمّ التصديق عليه رسميّاً، حيث قام الامبراطور كلوديس الثاني بإصدار قرار يمنع الشّباب من الزّواج، إلّا أنّ الروايات العديدة افترضت قد قام بإصدار هذا القانون لزيادة عدد أفراد جيشه؛ لأنّه كان يعتقد أنّ الرجال المتزوّجين لا يمكن أن يكونوا جنودًا أكفاء، ولكي لا ينشغل الجنود عن الخوض في الحروب. فعلم الامبراطور برفض القسيس فالنتين فأمر بإلقاء القبض عليه، وأودعه في السجن.\n\nوتقول الرّوايات إنّ القدّيس فالنتين كتب أوّل \"بطاقة عيد حب\" بنفسه لتنفيذ حكم الإعدام فيه، ويقال على الأغلب أنّه أحبّ ابنة السجّان التي كانت كفيفةً، وعمل على شفائها، وأرسل فالنتين لها رسالةً قصيرةً ووقّعها قائلاً لها: \"من المخلص لك فالنتين\". وتم تنفيذ حكم الإعدام في 14 فبراير عام269 ميلادي. لذلك أطلق عليه لقب \"قدّيس\"، ومن يومها أصبح هذا اليوم مرتبطًا بمفهوم الحبّ والغرام والوفاء للقدّيس (فالنتاين) الذي فدى دينه بروحه، وأصبح من الطّقوس المعتادة تبادل الورود الحمراء، والبطاقات الّتي تحوي صور (كيوبيد) ، ويكون على هيئة طفل له جناحان يحمل قوساً ونشاباً. وكان كيوبد يعتبر إله الحب عند الرّومان، فكانوا يعبدونه من دون الله!\n\nيعتبر عيد الحب أو عيد العشّاق، أو ما يسمّى بـ \"يوم القدّيس فالنتين \" أحد المناسبات الّتي يحتفل بها العالم في الرّابع عشر من شهر فبراير من كل عام. وفي الأخصّ داخل البلدان النّاطقة باللغة الإنجليزيّة، ويعدّ هذا اليوم أحد الأيّام الرمزيّة الّتي يعبّر من خلالها العشّاق عن حبّهم عن طريق تقديم الورد الأحمر بالإضافة إلى تقديم الحلوى وبطاقات الأعياد.\n\nكما أنّ هذا اليوم يرتبط ارتباطاً وثيقاً بالرّومانسيّة والحب والغرام؛ فقد أبدع الأدباء في العصور الوسطى بالتعبير عن حبّهم في هذا اليوم.\n\nويتمّ في هذا اليوم تبادل البطاقات التي تحمل شكل ملاك الحب أو ما يسمّى \"كيوبيد\"، ويكون على شكل قلبٍ، أو على شكل طائر حمام، ولذا انتشر تبادل البطاقات في بريطانيا بشكل كبير في القرن التّاسع، وكذلك في أمريكا. كما أنّ الإحصائيات التي قامت بها الرّابطة التجاريّة لناشري بطاقات المعايدة في الولايات المتحدة الأمريكية تشير إلى أنّ مليار بطاقة يتمّ تداولها في يوم عيد الحب في كافّة أنحاء العالم؛ ممّا يجعل عيد الحب يصنّف بالمرتبة الثّانية بالنسبة لعدد البطاقات الّتي يتم تداولها في العالم بعد عيد الميلاد.\n\n");
		// Both banners are requested with the same builder setup; the added test device id only
		// changes how ads are served on that one device.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("F941D671E80E56DA72A9D0D4887B0AA4").build());
		adview3.loadAd(new AdRequest.Builder().addTestDevice("F941D671E80E56DA72A9D0D4887B0AA4").build());
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass; no result is handled here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, relative to the window
		// rather than the screen.
		int _location[] = new int[2];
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
		// Both ends are inclusive: with min 3 and max 5, nextInt(3) yields 0 to 2, so the result
		// is 3 to 5. If max is below min, the bound is zero or negative and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The array can hold entries whose value is false, so only positions that are still
			// checked are added to the result.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the screen density; for example, 16 at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reports the current display metrics, so the value can change when the screen rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
