/*
 * Plain mutable holder with a getter and setter for every field and no checks. Any field may stay
 * null until the step that owns it fills it in. Display names (board, grade, subject, chapter,
 * section) and their matching ids are set separately, and nothing keeps a name in step with its
 * id. Unlike the exam and syllabus beans it is not Serializable, so it cannot be placed in a
 * Bundle as is.
 */
package in.org.bravonia.android.beans.teacherquestion;

/**
 * A question a teacher is authoring, gathered from the compose, classify and preview steps for
 * submission. Ids are kept as strings; "-1" means none was picked.
 */
public class AddQuestionBean {

    private String question;
    /**
     * question_type and option_type are free text. No allowed values are enforced here.
     */
    private String question_type;
    private String option_type;
    /**
     * Four fixed option slots rather than a list. A question with fewer choices leaves the unused
     * slots null.
     */
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    /**
     * Stored as text. Nothing here checks that it matches one of option1 to option4.
     */
    private String correctAnswer;
    /**
     * Names for display, filled in parallel with the id fields below. Changing one does not change
     * the other.
     */
    private String board;
    private String grade;
    private String subject;
    private String chapter;
    private String section;
    /**
     * Numeric ids kept as strings. A caller that parses them must allow for null as well as "-1".
     */
    private String boardId;
    private String gradeId;
    private String subjectId;
    private String chapterId;
    private String sectionId;
    private String level;
    /**
     * Separate from question_type. The class ties neither one to any fixed set of values.
     */
    private String type;
    /**
     * Reference to the question's image as a String. It stays null when the question has no image.
     */
    private String questionImage;
    /** The bank's id of a question being changed; 0 for a new one. */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getOption_type() {
        return option_type;
    }

    public void setOption_type(String option_type) {
        this.option_type = option_type;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getBoardId() {
        return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public void setQuestionImage(String questionImage) {
        this.questionImage = questionImage;
    }
}
