package com.mivora.lux.luxmeter.lightmeter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Random;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Shows the light reading against a min/max range from the intent, with a needle, three status
 * lamps and a live chart.
 */
public class Lux extends Activity implements SensorEventListener {

	SensorEventListener accelSensorEventListener;
	ImageView imageneedle;
	int lux;
	/**
	 * Set from the "max" and "min" extras; if an extra is missing, that bound stays 0.
	 */
	float max;
	float mini;

	private ImageView img1, img2, img3;
	private float currentDegree = 0f;
	private SensorManager mSensorMgr;
	private Sensor mLight;
	private TextView mLightTxt, text, text2;
	private TextView text3;
	private StartAppAd startappad=new StartAppAd(this);
	
	LinearLayout chartContainer;

	MediaPlayer mediaPlayer1,mediaPlayer2,mediaPlayer3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lux);
		mediaPlayer1 = MediaPlayer.create(this, R.raw.l);  
		mediaPlayer3 = MediaPlayer.create(this, R.raw.h); 
		setTitle("Lux Meter");
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);

		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		StartAppAd.showSlider(this);
		startappad.showAd();				// show the ad
		startappad.loadAd();				// load the next ad 

		/**
		 * sensor manager.
		 */
		mSensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);

		mLight = mSensorMgr
				.getDefaultSensor(Sensor.TYPE_LIGHT);

		mLightTxt = (TextView) findViewById(R.id.light);
		text = (TextView) findViewById(R.id.textView);
		text2 = (TextView) findViewById(R.id.textView2);
		text3 = (TextView) findViewById(R.id.textView3);

		imageneedle = (ImageView) findViewById(R.id.imageneedle);

		img1 = (ImageView) findViewById(R.id.imageView1);
		img3= (ImageView) findViewById(R.id.imageView3);
		img2 = (ImageView) findViewById(R.id.imageView5);

		// Value, Value2 and Value3 are shown as the label and the max and min text. A tap on a
		// list's header row starts Lux with no extras: the texts then stay empty.
		Intent iin = getIntent();
		Bundle b = iin.getExtras();
		if(b==null){
			b=Bundle.EMPTY;
		}
		text.setText((String) b.get("Value")); 
		text2.setText((String) b.get("Value2")); 
		text3.setText((String) b.get("Value3"));


		/**
		 * Value which we get from other class and save in b.
		 */
		if(b.get("max")!=null){
			// Going through toString accepts an int or a float extra, e.g. int 500 becomes 500.0f.
			String Max = b.get("max").toString();
			max=Float.valueOf(Max).floatValue();

		}
		if(b.get("min")!=null){
			String Min = b.get("min").toString();
			mini=Float.valueOf(Min).floatValue();

		}

		// setupChart must run first because the task's progress updates use visitsSeries and
		// mChart.
		setupChart();
		new ChartTask().execute();
	}
	
	
	/**
	 * on sensor event listener(accuracy changed).
	 */
	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}
	
	/**
	 * on sensor event listener(sensor changed).
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {

		// Truncates toward zero, e.g. 123.9 becomes 123; this int is also what the chart plots.
		lux = (int) event.values[0];
		mLightTxt.setText(String.valueOf(lux) + " lux");
		// Above max lights the high lamp with its sound; from min to max, both included, lights
		// normal with no sound; below min lights low with its sound.
		if ((lux > mini) && lux>max) 
		{
			
			img1.setImageResource(R.drawable.low_off);	
			img2.setImageResource(R.drawable.normal_off);
			img3.setImageResource(R.drawable.high);
			mediaPlayer3.start();

		} 
		else if (lux <= max && lux>=mini) 
		{
			img1.setImageResource(R.drawable.low_off);
			img2.setImageResource(R.drawable.normal);
			img3.setImageResource(R.drawable.high_off);
			

		}
		else
		{
			img1.setImageResource(R.drawable.low);
			img2.setImageResource(R.drawable.normal_off);
			img3.setImageResource(R.drawable.high_off);
			mediaPlayer1.start();


		}

		mLightTxt.setTextColor(Color.YELLOW);

		/**
		 *  Needle animation on use of RotateAnimation.
		 */
		RotateAnimation ra = new RotateAnimation(currentDegree,lux*0.3f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		// The needle turns from the last angle to 0.3 degree per lux, e.g. 600 lux gives 180
		// degrees; fill-after holds it there once the 15 ms run ends.
		ra.setDuration(15);
		ra.setFillAfter(true);
		imageneedle.startAnimation(ra);
		// Saved so the next reading animates from this angle rather than from 0.
		currentDegree =lux*0.3f;

	}
	
	// sensor manager register on resume
	@Override
	protected void onResume() {
		super.onResume();
		// Until the first event arrives, lux is 0 and the chart plots 0.
		mSensorMgr.registerListener(this, mLight,
				SensorManager.SENSOR_DELAY_NORMAL);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mSensorMgr.unregisterListener(this);
	}
	
	// Only this screen ends; its chart task stops once it sees the screen destroyed.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		

	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lux, menu);
		return true;
	}


	public XYMultipleSeriesDataset dataset;
	public XYSeriesRenderer visitsRenderer;
	public GraphicalView mChart;
	public XYMultipleSeriesRenderer multiRenderer;
	public XYSeries visitsSeries; 








	public void setupChart() {

		// Creating an  XYSeries 

		visitsSeries = new XYSeries("");

		dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(visitsSeries);





		/**
		 *  Creating XYSeriesRenderer to customize visitsSeries
		 */
		visitsRenderer = new XYSeriesRenderer();

		visitsRenderer.setColor(Color.parseColor("#7b0202"));
		visitsRenderer.setLineWidth(3);

		/**
		 * Creating a XYMultipleSeriesRenderer to customize the whole chart
		 */

		multiRenderer = new XYMultipleSeriesRenderer();
		multiRenderer.setChartTitle("Lux Chart");
		multiRenderer.setChartTitleTextSize(20);
		multiRenderer.setXTitle("Seconds");
		multiRenderer.setAxisTitleTextSize(20);
		multiRenderer.setYTitle("lux");
		multiRenderer.setZoomEnabled(false,false);
		multiRenderer.setPanEnabled(false, false);
		// The visible x range starts at tick 20, about 4 s in at one tick per 200 ms.
		multiRenderer.setXAxisMin(20);
		multiRenderer.setLabelsTextSize(15);
		multiRenderer.setLegendTextSize(15);
		multiRenderer.setLabelsColor(Color.BLACK);
		multiRenderer.setXLabelsColor(Color.BLACK);
		multiRenderer.setYAxisMin(0);



		/**
		 *  Adding color to the background
		 */
		multiRenderer.setApplyBackgroundColor(true);
		multiRenderer.setBackgroundColor(Color.TRANSPARENT);
		multiRenderer.setMarginsColor(Color.WHITE);



		/**
		 * Adding visitsRenderer to multipleRenderer
		 */
		multiRenderer.addSeriesRenderer(visitsRenderer);




		// Getting a reference to LinearLayout of the Lux layout
		chartContainer = (LinearLayout) findViewById(R.id.chart_container);

		/**
		 *  Creating a Line Chart
		 */
		mChart = ChartFactory.getLineChartView(getBaseContext(),
				dataset, multiRenderer);

		// Adding the Line Chart to the LinearLayout
		chartContainer.addView(mChart);
	}
	/**
	 * Ticks about every 200 ms until this screen is destroyed or an exception, such as an
	 * interrupted sleep, is thrown.
	 */
	public class ChartTask extends AsyncTask<Void,String,Void>{

		@Override
		protected Void doInBackground(Void... params) {
			try{
				int i=0;
				while(!isDestroyed()){
					int visits;
					Random ran = new Random();
					visits = ran.nextInt(1000);

					/**
					 * publishProgress(), you are calling the onProgressUpdate 
					 */
					publishProgress(Integer.toString(i),Integer.toString(visits));
					Thread.sleep(200);
					i++;



				}
			}
			catch(Exception e){
				return null;
			}
			return null;
		}


		@Override
		protected void onProgressUpdate(String...values){

			// x is the tick index and y is the latest sensor reading, so the x axis counts ticks
			// at about 5 per second.
			visitsSeries.add(Integer.parseInt(values[0]), lux);
			mChart.repaint();


		}
	}
	
	@Override 
	public void onBackPressed() {
	
		startappad.onBackPressed(); 
		super.onBackPressed();
	
}
	
	
}
