/*
 * Builds one guess-the-animal round at a time. newRound picks three different animal indices, with
 * p1 as the answer, then puts the answer's picture into a random one of three choice slots.
 * choices holds asset paths under small_pic, order records the answer's slot, and the getters give
 * the answer's name, sound path and index. The constructor plays a first round, so a new quiz is
 * ready to use at once.
 */
package edu.obdevex;

class AnimalQuiz {

	private int p1;
	private int p2;
	private int p3;
	
	final GuessFragment fragment;
	AnimalData animalData = null;
	
	private String ToImagePath(String imageName){
		return "small_pic/"+imageName;
	}
	// Picks three distinct random indices below max; p1 is the answer.
	private void chooseAnswer(int max){
		// Math.random is below 1, so each index falls in 0..max-1; the retry loops need max of at
		// least 3, or they can never finish.
		int p1 = (int)(Math.random()* max);
		int p2 ;
		int p3 ;
		do
		{
			p2 = (int)(Math.random()* max);
		} while(p2 == p1);
		
		do
		{
			p3 = (int)(Math.random()* max);
		}
		while(p3 == p1||p3==p2);
		this.p1=p1;
		this.p2=p2;
		this.p3=p3;	
		
		System.out.println("p1="+p1+"---p2="+p2+"---p3="+p3);
	}
	private String ToSoundPath(String soundName){
		return "animal_sound/"+soundName;
	}
	
	private int order;

	public AnimalQuiz(GuessFragment fragment, AnimalData data){
		this.fragment = fragment;
		order = 0;
		choices = null;
		animalData = null;
		
		animalData = data;
		newRound();
	}

	// order is the slot (0..2) in which the answer's image is placed.
	private void assignProblemAndChoices(){
        String[] images = animalData.getPics();
        
        // Example: order 2 puts p2 and p3 in slots 0 and 1 and the answer p1 in slot 2.
        order = (int)(Math.random() * 3);
        
        System.out.println("--------------"+order);
        switch(order){
        case 0:
        	choices[0] = ToImagePath(images[p1]);
    		choices[1] = ToImagePath(images[p2]);
    		choices[2] = ToImagePath(images[p3]);
        	break;
        case 1:
        	choices[0] =  ToImagePath(images[p2]);
    		choices[1] =  ToImagePath(images[p1]);
    		choices[2] =  ToImagePath(images[p3]);
        	break;
        case 2:
        	choices[0] = ToImagePath(images[p2]);
    		choices[1] = ToImagePath(images[p3]);
    		choices[2] = ToImagePath(images[p1]);
        	break;
        }
	}
	
	
	public void newRound(){

		chooseAnswer(animalData.getCount());
		
		// A fresh three-slot array is needed before assignProblemAndChoices fills it.
		choices = new String[3];
		
		assignProblemAndChoices();		

	}
	
	public String getAnswerName() {
		return animalData.getNames()[p1]; 
	}
	
	public String getAnswerSoundPath() {
		return ToSoundPath(animalData.getSounds()[p1]); 
	}
	
	public int getAnswerIndex() {
		return p1; 
	}
	
	public int getOrder(){
		return order;
	}

	public String[] choices;
}
